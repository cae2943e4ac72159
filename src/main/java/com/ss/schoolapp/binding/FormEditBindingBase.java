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

/**
 * Abstract holder for the form edit layout's views. It also holds included bindings for the
 * no-data, no-internet, progress and toolbar layouts.
 */
public abstract class FormEditBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout formLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatEditText inputEditText;
    public final FrameLayout inputFrame;
    public final AppCompatTextView titleText;
    public final AppCompatImageView clearIcon;
    public final LinearLayout helperLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView sixthImage;
    public final NoDataFoundBinding noDataFoundBinding;
    public final NoInternetConnectionBinding noInternetBinding;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final BaseProgressBinding progressBinding;
    public final EdEditText customEditText;
    public final AppCompatTextView helperText;
    public final ToolbarBaseBinding toolbarBinding;
    public final AppCompatImageView endIcon;

    /**
     * Subclasses must pass the views in exactly this parameter order. Several parameters share a
     * type, so a swap would still compile but bind the wrong view.
     */
    protected FormEditBindingBase(Object bindingComponent, View root_, int localFieldId, RelativeLayout rootLayout, LinearLayout formLayout, AppCompatImageView iconImage, AppCompatEditText inputEditText, FrameLayout inputFrame, AppCompatTextView titleText, AppCompatImageView clearIcon, LinearLayout helperLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, NoDataFoundBinding noDataFoundBinding, NoInternetConnectionBinding noInternetBinding, AppCompatImageView firstIcon, AppCompatImageView secondIcon, BaseProgressBinding progressBinding, EdEditText customEditText, AppCompatTextView helperText, ToolbarBaseBinding toolbarBinding, AppCompatImageView endIcon) {
        // localFieldId is passed straight through to ViewDataBinding.
        super(bindingComponent, root_, localFieldId);
        this.rootLayout = rootLayout;
        this.formLayout = formLayout;
        this.iconImage = iconImage;
        this.inputEditText = inputEditText;
        this.inputFrame = inputFrame;
        this.titleText = titleText;
        this.clearIcon = clearIcon;
        this.helperLayout = helperLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.noDataFoundBinding = noDataFoundBinding;
        this.noInternetBinding = noInternetBinding;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.progressBinding = progressBinding;
        this.customEditText = customEditText;
        this.helperText = helperText;
        this.toolbarBinding = toolbarBinding;
        this.endIcon = endIcon;
    }
}
