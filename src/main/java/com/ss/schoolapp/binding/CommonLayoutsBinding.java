package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the included bindings and the root shared by screens built from these common layouts.
 */
public abstract class CommonLayoutsBinding extends ViewDataBinding {

    public final FabBaseBinding fab;
    public final BaseProgressBinding progressBar;
    public final ToolbarBaseBinding toolbar;
    public final CompanyClassLayoutBaseBinding emptyState;
    public final AbstractNoInternetBinding loadingState;
    public final NoDataFoundBinding noDataState;
    public final NoInternetConnectionBinding noInternet;
    public final LayoutRecyclerViewBinding recyclerView;
    public final LinearLayout rootLayout;
    public final ProgressBarBottomBaseBinding tabLayout;

    /**
     * The field names do not follow the parameter types; for example loadingState takes the
     * AbstractNoInternetBinding.
     */
    protected CommonLayoutsBinding(Object bindingComponent, View v, int idx, FabBaseBinding fabBase, BaseProgressBinding baseProgress, ToolbarBaseBinding toolbarBase, CompanyClassLayoutBaseBinding companyClassBase, AbstractNoInternetBinding noInternetBin, NoDataFoundBinding noDataFoundBin, NoInternetConnectionBinding noInternetConn, LayoutRecyclerViewBinding rvBinding, LinearLayout rootLl, ProgressBarBottomBaseBinding pbBottomBase) {
        super(bindingComponent, v, idx);
        this.fab = fabBase;
        this.progressBar = baseProgress;
        this.toolbar = toolbarBase;
        this.emptyState = companyClassBase;
        this.loadingState = noInternetBin;
        this.noDataState = noDataFoundBin;
        this.noInternet = noInternetConn;
        this.recyclerView = rvBinding;
        this.rootLayout = rootLl;
        this.tabLayout = pbBottomBase;
    }
}
