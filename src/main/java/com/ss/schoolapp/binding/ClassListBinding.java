/*
 * Binds a list screen made of a LinearLayout root and two nested containers, with nine included
 * layouts and no views looked up by ID. The static table puts the toolbar include directly under
 * the root. Six state and progress includes go inside the RelativeLayout in slot 1, and the
 * company class layout and recycler view go inside the LinearLayout in slot 2. The constructor
 * registers all nine includes as children, and invalidateAll, hasPendingBindings and
 * executeBindings then walk them in one fixed order. The class has no variables, so its own flag
 * only marks a pending full refresh.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ClassListBinding extends CommonLayoutsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 to 2 are the root and its two containers, and 3 to 11 are the includes.
        // The first argument of each setIncludes is the slot of the parent view that holds those
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress_bar_center", "layout_progress_bar_bottom", "layout_no_data_found", "layout_no_internet_connection", "layout_on_internet_bottom", "layout_fab"}, new int[]{6, 7, 8, 9, 10, 11}, new int[]{R.layout.layout_progress_bar_center, R.layout.layout_progress_bar_bottom, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_on_internet_bottom, R.layout.layout_fab});
        sIncludes.setIncludes(2, new String[]{"include_company_class_layout", "layout_recycler_view"}, new int[]{4, 5}, new int[]{R.layout.include_company_class_layout, R.layout.layout_recycler_view});
        // A null table means every slot is filled from layout tags, with no lookups by view ID.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;

    public ClassListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by type: 11 floating button, 6 centered progress bar, 3 toolbar, 4
        // company class layout, 10 AbstractNoInternetBinding, 8 no data, 9 no connection, 5
        // recycler view, 0 root LinearLayout and 7 bottom progress bar. The count of 9 reserves
        // flag bits 0 to 8, so the full-refresh flag in invalidateAll is 512, which is bit 9.
        super(bindingComponent, root, 9, (FabBaseBinding) bindings[11], (BaseProgressBinding) bindings[6], (ToolbarBaseBinding) bindings[3], (CompanyClassLayoutBaseBinding) bindings[4], (AbstractNoInternetBinding) bindings[10], (NoDataFoundBinding) bindings[8], (NoInternetConnectionBinding) bindings[9], (LayoutRecyclerViewBinding) bindings[5], (LinearLayout) bindings[0], (ProgressBarBottomBaseBinding) bindings[7]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.fab);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.companyClassLayout);
        setContainedBinding(this.onInternetBottomLayout);
        setContainedBinding(this.noDataState);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.recyclerView);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        // progressBarBottomLayout comes from the superclass rather than any slot cast here, yet it
        // is registered and checked like the other included bindings.
        setContainedBinding(this.progressBarBottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.companyClassLayout.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noDataState.hasPendingBindings()) {
            return true;
        }
        if (this.noInternet.hasPendingBindings()) {
            return true;
        }
        if (this.onInternetBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.toolbar.invalidateAll();
        this.companyClassLayout.invalidateAll();
        this.recyclerView.invalidateAll();
        this.progressBar.invalidateAll();
        this.progressBarBottomLayout.invalidateAll();
        this.noDataState.invalidateAll();
        this.noInternet.invalidateAll();
        this.onInternetBottomLayout.invalidateAll();
        this.fab.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared, not read, because no expression here depends on them; all
        // binding work happens in the children.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.companyClassLayout);
        executeBindingsOn(this.recyclerView);
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.progressBarBottomLayout);
        executeBindingsOn(this.noDataState);
        executeBindingsOn(this.noInternet);
        executeBindingsOn(this.onInternetBottomLayout);
        executeBindingsOn(this.fab);
    }
}
