/*
 * Abstract base for a list screen that combines a swipe-to-refresh container and a RelativeLayout
 * with eight included child bindings: FAB, toolbar, recycler view, centre and bottom progress
 * bars, and three empty or offline states. The constructor stores the ten references unchanged.
 * Finding the views, linking the children with setContainedBinding and driving rebinds are left to
 * a concrete subclass.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFragmentBaseBinding extends ViewDataBinding {

    public final com.ss.schoolapp.binding.FabBaseBinding fab;
    public final com.ss.schoolapp.binding.NoDataFoundBinding noDataFound;
    public final com.ss.schoolapp.binding.NoInternetConnectionBinding noInternetConnection;
    /**
     * Typed as AbstractNoInternetBinding rather than NoInternetConnectionBinding, so only members
     * of that abstract type are reachable through this field.
     */
    public final com.ss.schoolapp.binding.AbstractNoInternetBinding onInternetBottom;
    public final com.ss.schoolapp.binding.ProgressBarBottomBaseBinding progressBarBottom;
    public final com.ss.schoolapp.binding.BaseProgressBinding progressBarCenter;
    public final com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerView;
    public final com.ss.schoolapp.binding.ToolbarBaseBinding toolbar;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Nothing is null-checked here, so a slot left empty in a subclass's mapped array becomes a
     * null field.
     */
    protected RecyclerFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ss.schoolapp.binding.FabBaseBinding fab
        , com.ss.schoolapp.binding.NoDataFoundBinding noDataFound
        , com.ss.schoolapp.binding.NoInternetConnectionBinding noInternetConnection
        , com.ss.schoolapp.binding.AbstractNoInternetBinding onInternetBottom
        , com.ss.schoolapp.binding.ProgressBarBottomBaseBinding progressBarBottom
        , com.ss.schoolapp.binding.BaseProgressBinding progressBarCenter
        , com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerView
        , com.ss.schoolapp.binding.ToolbarBaseBinding toolbar
        , android.widget.RelativeLayout rootLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.noDataFound = noDataFound;
        this.noInternetConnection = noInternetConnection;
        this.onInternetBottom = onInternetBottom;
        this.progressBarBottom = progressBarBottom;
        this.progressBarCenter = progressBarCenter;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }

}
