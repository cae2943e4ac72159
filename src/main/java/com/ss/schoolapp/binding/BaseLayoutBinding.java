/*
 * Abstract binding that keeps ten final references for a screen built from a RelativeLayout root,
 * a SwipeRefreshLayout and eight included bindings: floating button, no data, no connection,
 * AbstractNoInternetBinding, bottom and centered progress bars, recycler view and toolbar. A
 * subclass maps the views and passes each one to the constructor, which stores them as given,
 * while the local field count goes straight to ViewDataBinding.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final FabBaseBinding fabLayout;
    public final NoDataFoundBinding noDataFoundLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    public final AbstractNoInternetBinding onInternetBottomLayout;
    public final ProgressBarBottomBaseBinding progressBarBottomLayout;
    public final BaseProgressBinding progressBarCenterLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final ToolbarBaseBinding toolbarLayout;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The fields are final and assigned only here, so a subclass must supply every reference at
     * construction time, and this constructor does no null checks on them.
     */
    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FabBaseBinding fabLayout, NoDataFoundBinding noDataFoundLayout, NoInternetConnectionBinding noInternetLayout, AbstractNoInternetBinding onInternetBottomLayout, ProgressBarBottomBaseBinding progressBarBottomLayout, BaseProgressBinding progressBarCenterLayout, LayoutRecyclerViewBinding recyclerViewLayout, ToolbarBaseBinding toolbarLayout, RelativeLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabLayout = fabLayout;
        this.noDataFoundLayout = noDataFoundLayout;
        this.noInternetLayout = noInternetLayout;
        this.onInternetBottomLayout = onInternetBottomLayout;
        this.progressBarBottomLayout = progressBarBottomLayout;
        this.progressBarCenterLayout = progressBarCenterLayout;
        this.recyclerViewLayout = recyclerViewLayout;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
