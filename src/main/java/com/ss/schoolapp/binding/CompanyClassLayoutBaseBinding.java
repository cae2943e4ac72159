/*
 * Exposes the company and class dropdown fields and their root LinearLayout as typed handles; a
 * subclass finds the views and hands them over. Screens that include this layout, such as
 * attendance and remarks, reach the dropdowns through their own field of this type.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdEditText;

public abstract class CompanyClassLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final EdEditText classDropdown;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EdEditText companyDropdown;
    protected CompanyClassLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EdEditText classDropdown
        , LinearLayout rootLayout
        , EdEditText companyDropdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classDropdown = classDropdown;
        this.rootLayout = rootLayout;
        this.companyDropdown = companyDropdown;
    }
}
