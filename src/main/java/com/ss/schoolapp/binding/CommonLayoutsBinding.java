/*
 * Groups the shared building blocks of a list screen under a root LinearLayout. These are a
 * toolbar, a floating action button, a class selector layout and a recycler view include. There
 * are also empty, no-internet and bottom no-internet states, plus top and bottom progress
 * indicators. Every member except the root is an included binding, and each is fixed when a
 * subclass calls the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutsBinding extends ViewDataBinding {

    public final FabBaseBinding fab;
    public final BaseProgressBinding progressBar;
    public final ToolbarBaseBinding toolbar;
    public final CompanyClassLayoutBaseBinding companyClassLayout;
    public final AbstractNoInternetBinding onInternetBottomLayout;
    public final NoDataFoundBinding noDataState;
    public final NoInternetConnectionBinding noInternet;
    public final LayoutRecyclerViewBinding recyclerView;
    public final LinearLayout rootLayout;
    public final ProgressBarBottomBaseBinding progressBarBottomLayout;

    /**
     * Arguments are stored by position; onInternetBottomLayout takes the abstract no-internet type
     * while noInternet takes the concrete connection binding, so the two cannot be swapped.
     */
    protected CommonLayoutsBinding(Object bindingComponent, View v, int idx, FabBaseBinding fabBase, BaseProgressBinding baseProgress, ToolbarBaseBinding toolbarBase, CompanyClassLayoutBaseBinding companyClassLayout, AbstractNoInternetBinding onInternetBottomLayout, NoDataFoundBinding noDataFoundBin, NoInternetConnectionBinding noInternetConn, LayoutRecyclerViewBinding rvBinding, LinearLayout rootLl, ProgressBarBottomBaseBinding progressBarBottomLayout) {
        super(bindingComponent, v, idx);
        this.fab = fabBase;
        this.progressBar = baseProgress;
        this.toolbar = toolbarBase;
        this.companyClassLayout = companyClassLayout;
        this.onInternetBottomLayout = onInternetBottomLayout;
        this.noDataState = noDataFoundBin;
        this.noInternet = noInternetConn;
        this.recyclerView = rvBinding;
        this.rootLayout = rootLl;
        this.progressBarBottomLayout = progressBarBottomLayout;
    }
}
