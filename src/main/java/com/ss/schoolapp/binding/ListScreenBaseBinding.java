/*
 * Keeps typed references to the parts of a report list screen for subclasses to fill. The
 * constructor takes each include binding and layout view and stores it in a public final field,
 * and nothing is bound or computed here.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the report list screen: the toolbar include, the content layout with the recycler,
 * progress (centre and bottom), no-internet and no-data includes, and the root layout.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final NoDataFoundBinding noDataLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    public final ProgressBarBottomBaseBinding progressBarBottomLayout;
    public final BaseProgressBinding progressBarLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final ToolbarBaseBinding toolbarLayout;
    /**
     * rootLayout is passed in separately from the root View argument that goes to ViewDataBinding.
     */
    public final LinearLayout rootLayout;

    /**
     * Arguments are stored in the order given with no null check. The parameter order, not the
     * field names, decides which view lands where, so a subclass's casts must follow it.
     */
    protected ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout, NoDataFoundBinding noDataLayout, NoInternetConnectionBinding noInternetLayout, ProgressBarBottomBaseBinding progressBarBottomLayout, BaseProgressBinding progressBarLayout, LayoutRecyclerViewBinding recyclerViewLayout, ToolbarBaseBinding toolbarLayout, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.noDataLayout = noDataLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressBarBottomLayout = progressBarBottomLayout;
        this.progressBarLayout = progressBarLayout;
        this.recyclerViewLayout = recyclerViewLayout;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
    }
}
