/*
 * Declares the remarks screen's typed handles: four included bindings (company/class, centered
 * progress, recycler view and toolbar) plus the date and remark inputs, the positive and negative
 * radio buttons, the select-student button and a tag group. The subclass finds every view in one
 * pass and passes them in the order the constructor declares. It also links the four included
 * bindings as children, so their rebinds follow this screen's. No variables are bound, so callers
 * drive the form through the public final fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdEditText;

import me.gujun.android.taggroup.TagGroup;

public abstract class RemarksBaseBinding extends ViewDataBinding {
    @NonNull
    public final CompanyClassLayoutBaseBinding companyClassLayout;
    @NonNull
    public final BaseProgressBinding progressBarCenter;
    @NonNull
    public final LayoutRecyclerViewBinding recyclerView;
    @NonNull
    public final ToolbarBaseBinding toolbarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RadioButton remarkNegativeRadio;
    @NonNull
    public final RadioButton remarkPositiveRadio;
    @NonNull
    public final EdEditText remarksDateText;
    @NonNull
    public final EdEditText remarksText;
    @NonNull
    public final AppCompatButton selectStudentButton;
    @NonNull
    public final TagGroup tagGroup;
    /**
     * Parameter order, not slot order, decides which view lands in which field, so a subclass must
     * pass its arguments in exactly this sequence.
     */
    protected RemarksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompanyClassLayoutBaseBinding companyClassLayout
        , BaseProgressBinding progressBarCenter
        , LayoutRecyclerViewBinding recyclerView
        , ToolbarBaseBinding toolbarLayout
        , LinearLayout contentLayout
        , RadioButton remarkNegativeRadio
        , RadioButton remarkPositiveRadio
        , EdEditText remarksDateText
        , RadioButton remarksNotSendSmsRadio
        , RadioButton remarksSendSmsRadio
        , EdEditText remarksText
        , RadioGroup remarksTypeRadioGroup
        , AppCompatButton selectStudentButton
        , TagGroup tagGroup
        , TextView textView
    ) {
        // The included-binding fields are the same objects the subclass registers with
        // setContainedBinding, so invalidating or executing them affects this screen's pending
        // state.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyClassLayout = companyClassLayout;
        this.progressBarCenter = progressBarCenter;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.remarkNegativeRadio = remarkNegativeRadio;
        this.remarkPositiveRadio = remarkPositiveRadio;
        this.remarksDateText = remarksDateText;
        this.remarksText = remarksText;
        this.selectStudentButton = selectStudentButton;
        this.tagGroup = tagGroup;
    }
}
