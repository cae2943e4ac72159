package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the marks entry header: the company/class include, four input fields, the button that
 * opens the list and the root layout used as the snackbar anchor.
 */
public abstract class ExamFilterBindingBase extends ViewDataBinding {

    public final EditText marksInput;
    public final CompanyClassLayoutBaseBinding companyClassLayout;
    public final EditText nextButton;
    public final LinearLayout snackbarAnchor;
    public final EditText studentButton;
    public final AppCompatButton tabTwoButton;
    public final EditText saveButton;

    protected ExamFilterBindingBase(Object bindingComponent, View root, int localFieldCount, EditText marksInput, CompanyClassLayoutBaseBinding companyClassLayout, EditText nextButton, LinearLayout snackbarAnchor, EditText studentButton, AppCompatButton tabTwoButton, EditText saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.marksInput = marksInput;
        this.companyClassLayout = companyClassLayout;
        this.nextButton = nextButton;
        this.snackbarAnchor = snackbarAnchor;
        this.studentButton = studentButton;
        this.tabTwoButton = tabTwoButton;
        this.saveButton = saveButton;
    }
}
