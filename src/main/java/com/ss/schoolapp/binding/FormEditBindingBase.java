/*
 * Exposes the views of a screen as public final fields, each copied once from a positional
 * constructor argument. The screen has a toolbar, a student drop-down, an input field and title
 * and body texts. It also has a frame with image views named for play, previous, next, done and
 * redo, five numbered image views, an attachment area and a bottom layout. The no-data,
 * no-internet and progress entries are nested ViewDataBinding objects with their own rebind cycle,
 * not plain views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdEditText;

public abstract class FormEditBindingBase extends ViewDataBinding {
    public final RelativeLayout onlineHomeworkViewAttachmentLayout;
    public final LinearLayout onlineHomeworkViewBottomLayout;
    public final AppCompatImageView onlineHomeworkViewDoneImageView;
    public final AppCompatEditText inputEditText;
    public final FrameLayout onlineHomeworkViewFrameView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView onlineHomeworkViewImage;
    public final LinearLayout onlineHomeworkViewImageView;
    /**
     * The five numbered image views are separate fields, not an array, so code that treats them as
     * a set must name each one.
     */
    public final AppCompatImageView onlineHomeworkViewImageView1;
    public final AppCompatImageView onlineHomeworkViewImageView2;
    public final AppCompatImageView onlineHomeworkViewImageView3;
    public final AppCompatImageView onlineHomeworkViewImageView4;
    public final AppCompatImageView onlineHomeworkViewImageView5;
    public final AppCompatImageView onlineHomeworkViewNextImageView;
    /**
     * These are bindings, not views. Their views are reached one level down through each binding's
     * own fields.
     */
    public final NoDataFoundBinding noDataFoundBinding;
    public final NoInternetConnectionBinding noInternetBinding;
    public final AppCompatImageView onlineHomeworkViewPlayImageView;
    public final AppCompatImageView onlineHomeworkViewPrevImageView;
    public final BaseProgressBinding progressBinding;
    public final EdEditText onlineHomeworkViewStudentDropDown;
    public final AppCompatTextView onlineHomeworkViewTextView;
    public final ToolbarBaseBinding toolbarBinding;
    public final AppCompatImageView onlneHomeworkViewRedoImageView;

    /**
     * Twenty-three view arguments follow localFieldId, and AppCompatImageView alone appears eleven
     * times, so only position ties each argument to its field.
     */
    protected FormEditBindingBase(Object bindingComponent, View root_, int localFieldId, RelativeLayout onlineHomeworkViewAttachmentLayout, LinearLayout onlineHomeworkViewBottomLayout, AppCompatImageView onlineHomeworkViewDoneImageView, AppCompatEditText inputEditText, FrameLayout onlineHomeworkViewFrameView, AppCompatTextView titleText, AppCompatImageView onlineHomeworkViewImage, LinearLayout onlineHomeworkViewImageView, AppCompatImageView onlineHomeworkViewImageView1, AppCompatImageView onlineHomeworkViewImageView2, AppCompatImageView onlineHomeworkViewImageView3, AppCompatImageView onlineHomeworkViewImageView4, AppCompatImageView onlineHomeworkViewImageView5, AppCompatImageView onlineHomeworkViewNextImageView, NoDataFoundBinding noDataFoundBinding, NoInternetConnectionBinding noInternetBinding, AppCompatImageView onlineHomeworkViewPlayImageView, AppCompatImageView onlineHomeworkViewPrevImageView, BaseProgressBinding progressBinding, EdEditText onlineHomeworkViewStudentDropDown, AppCompatTextView onlineHomeworkViewTextView, ToolbarBaseBinding toolbarBinding, AppCompatImageView onlneHomeworkViewRedoImageView) {
        // The ViewDataBinding constructor runs before any assignment below, so every field here is
        // still null while it runs.
        super(bindingComponent, root_, localFieldId);
        this.onlineHomeworkViewAttachmentLayout = onlineHomeworkViewAttachmentLayout;
        this.onlineHomeworkViewBottomLayout = onlineHomeworkViewBottomLayout;
        this.onlineHomeworkViewDoneImageView = onlineHomeworkViewDoneImageView;
        this.inputEditText = inputEditText;
        this.onlineHomeworkViewFrameView = onlineHomeworkViewFrameView;
        this.titleText = titleText;
        this.onlineHomeworkViewImage = onlineHomeworkViewImage;
        this.onlineHomeworkViewImageView = onlineHomeworkViewImageView;
        this.onlineHomeworkViewImageView1 = onlineHomeworkViewImageView1;
        this.onlineHomeworkViewImageView2 = onlineHomeworkViewImageView2;
        this.onlineHomeworkViewImageView3 = onlineHomeworkViewImageView3;
        this.onlineHomeworkViewImageView4 = onlineHomeworkViewImageView4;
        this.onlineHomeworkViewImageView5 = onlineHomeworkViewImageView5;
        this.onlineHomeworkViewNextImageView = onlineHomeworkViewNextImageView;
        this.noDataFoundBinding = noDataFoundBinding;
        this.noInternetBinding = noInternetBinding;
        this.onlineHomeworkViewPlayImageView = onlineHomeworkViewPlayImageView;
        this.onlineHomeworkViewPrevImageView = onlineHomeworkViewPrevImageView;
        this.progressBinding = progressBinding;
        this.onlineHomeworkViewStudentDropDown = onlineHomeworkViewStudentDropDown;
        this.onlineHomeworkViewTextView = onlineHomeworkViewTextView;
        this.toolbarBinding = toolbarBinding;
        this.onlneHomeworkViewRedoImageView = onlneHomeworkViewRedoImageView;
    }
}
