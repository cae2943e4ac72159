/*
 * Holds the school slot screen's views for a subclass to supply: the list, plus four included
 * layouts. Each include is exposed as its own binding so callers can reach the views inside it.
 * The constructor only stores what it is given and passes localFieldCount on to ViewDataBinding.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the school slot screen: the slot list with toolbar, progress, no-data and no-internet
 * includes.
 */
public abstract class SchoolSlotBinding extends ViewDataBinding {

    /**
     * Each of these fields is the included layout's binding object, not a view.
     */
    public final NoDataFoundBinding emptyLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    public final BaseProgressBinding progressLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBaseBinding toolbarLayout;

    protected SchoolSlotBinding(Object bindingComponent, View root, int localFieldCount, NoDataFoundBinding emptyLayout, NoInternetConnectionBinding noInternetLayout, BaseProgressBinding progressLayout, RecyclerView recyclerView, ToolbarBaseBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
