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

/**
 * Abstract holder for the choice form layout: text inputs, radio groups, a list and a submit
 * button.
 */
public abstract class ChoiceFormBindingBase extends ViewDataBinding {
    public final TextInputEditText textInput;
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final LinearLayout radioLayout;
    public final RadioGroup firstGroup;
    public final RadioGroup secondGroup;
    public final AppCompatTextView helperText;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final EdEditText customEditText;
    public final AppCompatEditText editText;
    public final TextInputEditText secondInput;

    /**
     * Subclasses must pass arguments in this order. Many parameters share a type, so a misplaced
     * argument still compiles.
     */
    protected ChoiceFormBindingBase(Object bindingComponent, View root_, int localFieldId, TextInputEditText textInput, RadioButton radioButtonFirst, RadioButton radioButtonThird, RadioButton radioButtonFourth, RadioButton radioButtonFifth, RadioButton radioButtonSixth, RadioButton radioButtonSecond, AppCompatButton submitButton, AppCompatTextView titleText, LinearLayout radioLayout, RadioGroup firstGroup, RadioGroup secondGroup, AppCompatTextView helperText, LinearLayout footerLayout, RecyclerView recyclerView, EdEditText customEditText, AppCompatEditText editText, TextInputEditText secondInput) {
        // localFieldId is passed straight through to ViewDataBinding.
        super(bindingComponent, root_, localFieldId);
        this.textInput = textInput;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.radioLayout = radioLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.helperText = helperText;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.customEditText = customEditText;
        this.editText = editText;
        this.secondInput = secondInput;
    }
}
