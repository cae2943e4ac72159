/*
 * Exposes the views of a form as public final fields that callers read directly. The form has a
 * due-date field, yes and no radio buttons, two radio groups with a title, a list, a staff
 * drop-down, two text inputs and a submit button. The constructor takes each view as one
 * positional argument and copies it into its field. The argument order is therefore the contract
 * with any subclass that calls it.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ss.schoolapp.ui.EdEditText;

public abstract class ChoiceFormBindingBase extends ViewDataBinding {
    /**
     * Every field is final and assigned only in the constructor, so a binding's views cannot be
     * replaced after it is built.
     */
    public final TextInputEditText addCwHwDueDateEditText;
    public final RadioButton addCwHwNoRadioButton;
    public final RadioButton addCwHwYesRadioButton;
    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final LinearLayout onlineHwParentView;
    public final RadioGroup onlineHwRadioGroup;
    public final RadioGroup onlineHwResponseTypeRadioGroup;
    public final AppCompatTextView onlineHwResponseTypeTitle;
    public final LinearLayout parentLayout;
    public final RecyclerView recyclerView;
    /**
     * EdEditText is the app's own class from its ui package, not a framework widget.
     */
    public final EdEditText staffDropdown;
    public final AppCompatEditText editText;
    public final TextInputEditText workTextInputLayout;

    /**
     * Many arguments share a type (six RadioButtons, two RadioGroups, two TextInputEditTexts, two
     * LinearLayouts, two AppCompatTextViews). A caller that swaps two of them still compiles, and
     * only position tells them apart.
     */
    protected ChoiceFormBindingBase(Object bindingComponent, View root_, int localFieldId, TextInputEditText addCwHwDueDateEditText, RadioButton addCwHwNoRadioButton, RadioButton addCwHwTypeDocumentRadioButton, RadioButton addCwHwTypeImageRadioButton, RadioButton addCwHwTypeTextboxRadioButton, RadioButton addCwHwTypeVideoRadioButton, RadioButton addCwHwYesRadioButton, AppCompatButton submitButton, AppCompatTextView titleText, LinearLayout onlineHwParentView, RadioGroup onlineHwRadioGroup, RadioGroup onlineHwResponseTypeRadioGroup, AppCompatTextView onlineHwResponseTypeTitle, LinearLayout parentLayout, RecyclerView recyclerView, EdEditText staffDropdown, AppCompatEditText editText, TextInputEditText workTextInputLayout) {
        super(bindingComponent, root_, localFieldId);
        this.addCwHwDueDateEditText = addCwHwDueDateEditText;
        this.addCwHwNoRadioButton = addCwHwNoRadioButton;
        this.addCwHwYesRadioButton = addCwHwYesRadioButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.onlineHwParentView = onlineHwParentView;
        this.onlineHwRadioGroup = onlineHwRadioGroup;
        this.onlineHwResponseTypeRadioGroup = onlineHwResponseTypeRadioGroup;
        this.onlineHwResponseTypeTitle = onlineHwResponseTypeTitle;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.staffDropdown = staffDropdown;
        this.editText = editText;
        this.workTextInputLayout = workTextInputLayout;
    }
}
