/*
 * Stores the view references of a swipe-to-refresh list screen for subclasses. A subclass maps the
 * layout, then passes the include bindings and the SwipeRefreshLayout up through the constructor,
 * which keeps them in public final fields. No binding logic or state beyond these references lives
 * here.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a list screen: toolbar, progress, fab, no-data, no-internet and recycler includes, and
 * the swipe refresh layout around them.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final BaseProgressBinding progressBarLayout;
    public final FabBaseBinding fabLayout;
    public final NoDataFoundBinding noDataLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarBaseBinding toolbarLayout;

    /**
     * Each argument is stored unchecked, so a null passed by a subclass reaches callers through
     * the matching field. localFieldCount goes straight to ViewDataBinding.
     */
    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount, BaseProgressBinding progressBarLayout, FabBaseBinding fabLayout, NoDataFoundBinding noDataLayout, NoInternetConnectionBinding noInternetLayout, LayoutRecyclerViewBinding recyclerViewLayout, SwipeRefreshLayout swipeRefreshLayout, ToolbarBaseBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progressBarLayout = progressBarLayout;
        this.fabLayout = fabLayout;
        this.noDataLayout = noDataLayout;
        this.noInternetLayout = noInternetLayout;
        this.recyclerViewLayout = recyclerViewLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
    }
}
