package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a searchable, checkable list together with its included state views.
 */
public abstract class ListContentBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    /**
     * Typed ToolbarBaseBinding even though it is named emptyStateBinding.
     */
    public final ToolbarBaseBinding emptyStateBinding;

    /**
     * Typed FabBaseBinding even though it is named includedToolbarBinding.
     */
    public final FabBaseBinding includedToolbarBinding;

    public final NoDataFoundBinding noDataBinding;

    public final NoInternetConnectionBinding noInternetBinding;

    /**
     * Typed BaseProgressBinding even though it is named fabBinding.
     */
    public final BaseProgressBinding fabBinding;

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public final AppCompatEditText searchEditText;

    /**
     * The included bindings do not come in declaration order. A subclass must follow this
     * parameter list, not the field list.
     */
    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, AppCompatEditText searchEditText, FabBaseBinding includedToolbarBinding, NoDataFoundBinding noDataBinding, NoInternetConnectionBinding noInternetBinding, BaseProgressBinding fabBinding, RecyclerView recyclerView, AppCompatCheckBox checkBox, ToolbarBaseBinding emptyStateBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.includedToolbarBinding = includedToolbarBinding;
        this.noDataBinding = noDataBinding;
        this.noInternetBinding = noInternetBinding;
        this.fabBinding = fabBinding;
        this.recyclerView = recyclerView;
        this.checkBox = checkBox;
        this.emptyStateBinding = emptyStateBinding;
    }
}
