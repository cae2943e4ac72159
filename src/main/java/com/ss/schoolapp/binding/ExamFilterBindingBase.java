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

    public final EditText examTypeDropdown;
    public final CompanyClassLayoutBaseBinding companyClassLayout;
    public final EditText parameterDropdown;
    public final LinearLayout snackbarAnchor;
    public final EditText subjectDropdown;
    public final AppCompatButton viewButton;
    public final EditText yearDropdown;

    protected ExamFilterBindingBase(Object bindingComponent, View root, int localFieldCount, EditText examTypeDropdown, CompanyClassLayoutBaseBinding companyClassLayout, EditText parameterDropdown, LinearLayout snackbarAnchor, EditText subjectDropdown, AppCompatButton viewButton, EditText yearDropdown) {
        super(bindingComponent, root, localFieldCount);
        this.examTypeDropdown = examTypeDropdown;
        this.companyClassLayout = companyClassLayout;
        this.parameterDropdown = parameterDropdown;
        this.snackbarAnchor = snackbarAnchor;
        this.subjectDropdown = subjectDropdown;
        this.viewButton = viewButton;
        this.yearDropdown = yearDropdown;
    }
}
