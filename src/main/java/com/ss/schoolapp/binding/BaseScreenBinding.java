/*
 * Abstract binding base for a list screen made of included toolbar, recycler view, progress,
 * empty-state and floating button layouts, each held as a child binding. RecyclerScreenBinding
 * fills these fields from its binding slots and registers each one as a contained binding.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final FabBaseBinding fabLayout;
    public final NoDataFoundBinding noDataLayout;
    public final BaseProgressBinding progressBarLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final ToolbarBaseBinding toolbarLayout;

    protected BaseScreenBinding(Object bindingComponent, View root, int localFieldCount, FabBaseBinding fabLayout2, NoDataFoundBinding noDataLayout2, BaseProgressBinding progressBarLayout2, LayoutRecyclerViewBinding recyclerViewLayout2, ToolbarBaseBinding toolbarLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.fabLayout = fabLayout2;
        this.noDataLayout = noDataLayout2;
        this.progressBarLayout = progressBarLayout2;
        this.recyclerViewLayout = recyclerViewLayout2;
        this.toolbarLayout = toolbarLayout2;
    }
}
