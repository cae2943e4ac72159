/*
 * Gathers the views and included-layout bindings of a list screen: a toolbar, a recycler view,
 * bindings for the progress, no-data and no-internet states, a FAB binding, a check box, and an
 * add-work container with its edit text.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final ToolbarBaseBinding toolbarBinding;

    public final FabBaseBinding fabBinding;

    public final NoDataFoundBinding noDataBinding;

    public final NoInternetConnectionBinding noInternetBinding;

    public final BaseProgressBinding progressBinding;

    public final RecyclerView recyclerView;

    public final LinearLayout addWorkContainer;

    public final AppCompatEditText addWorkEditText;

    /**
     * The parameters come in a different order from the field declarations, starting with
     * addWorkContainer and ending with toolbarBinding. A subclass must cast its slots in this
     * parameter order.
     */
    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout addWorkContainer, AppCompatEditText addWorkEditText, FabBaseBinding fabBinding, NoDataFoundBinding noDataBinding, NoInternetConnectionBinding noInternetBinding, BaseProgressBinding progressBinding, RecyclerView recyclerView, AppCompatCheckBox checkBox, ToolbarBaseBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.addWorkContainer = addWorkContainer;
        this.addWorkEditText = addWorkEditText;
        this.fabBinding = fabBinding;
        this.noDataBinding = noDataBinding;
        this.noInternetBinding = noInternetBinding;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
        this.checkBox = checkBox;
        this.toolbarBinding = toolbarBinding;
    }
}
