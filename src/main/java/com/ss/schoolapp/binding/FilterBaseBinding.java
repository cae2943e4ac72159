/*
 * Abstract base for a filter screen that keeps six included-layout bindings (floating button,
 * progress, toolbar, empty state, no connection, list) and two EdEditText dropdowns as public
 * final fields. A subclass maps its layout and passes each piece to the constructor, which only
 * stores them after ViewDataBinding receives the local field count.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdEditText;

/**
 * Base of the staff/subject filter screen: six included layouts and the two dropdowns.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {

    public final FabBaseBinding includeFab;
    public final BaseProgressBinding includeProgress;
    public final ToolbarBaseBinding includeToolbar;
    public final NoDataFoundBinding includeEmpty;
    public final NoInternetConnectionBinding includeNoInternet;
    public final LayoutRecyclerViewBinding includeRecycler;
    public final EdEditText staffDropdown;
    public final EdEditText subjectDropdown;

    /**
     * The two dropdowns share a type, so swapping them in a subclass call still compiles but wires
     * each field to the other view.
     */
    protected FilterBaseBinding(Object bindingComponent, View root, int localFieldCount, FabBaseBinding includeFab, BaseProgressBinding includeProgress, ToolbarBaseBinding includeToolbar, NoDataFoundBinding includeEmpty, NoInternetConnectionBinding includeNoInternet, LayoutRecyclerViewBinding includeRecycler, EdEditText staffDropdown, EdEditText subjectDropdown) {
        super(bindingComponent, root, localFieldCount);
        this.includeFab = includeFab;
        this.includeProgress = includeProgress;
        this.includeToolbar = includeToolbar;
        this.includeEmpty = includeEmpty;
        this.includeNoInternet = includeNoInternet;
        this.includeRecycler = includeRecycler;
        this.staffDropdown = staffDropdown;
        this.subjectDropdown = subjectDropdown;
    }
}
