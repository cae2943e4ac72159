/*
 * Abstract binding base for the call-us screen. It stores a submit button, two note texts, two
 * spinners, the root LinearLayout and a child toolbar binding as public final fields, set once by
 * a subclass constructor. It holds no dirty flags or variables; CallUsBinding supplies the mapping
 * and rebind logic.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCallUsBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextView firstTimeCallerNote;
    public final TextView queryNote;
    /**
     * Holds a nested binding, not a view. CallUsBinding registers it with setContainedBinding and
     * forwards invalidation and execution to it.
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final Spinner spinnerMobileNumber;
    public final Spinner spinnerStaff;

    protected BaseCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button submitButton, TextView firstTimeCallerNote, TextView queryNote, ToolbarBaseBinding toolbarBinding,
                                LinearLayout rootLayout, Spinner spinnerMobileNumber, Spinner spinnerStaff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstTimeCallerNote = firstTimeCallerNote;
        this.queryNote = queryNote;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.spinnerMobileNumber = spinnerMobileNumber;
        this.spinnerStaff = spinnerStaff;
    }
}
