/*
 * Binds a list screen built only from includes. mapBindings fills seven slots: the root and
 * content layouts in 0 and 1, and five include bindings in 2 to 6. The constructor links each
 * include to this binding. Invalidating, checking for pending work and executing all fan out from
 * this binding to the five includes in the same order. No data variable is bound here, so this
 * binding's own dirty flag only signals that a pass is due.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

/**
 * Binds a list screen with its states: the toolbar include on the root, and the recycler,
 * progress, no-data and no-internet includes inside the content layout.
 */
public class ListWithStatesBindingImpl extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the size given to mapBindings. setIncludes(0, ...) puts the toolbar in
        // slot 2 under the root, and setIncludes(1, ...) puts the other four, in order, into slots
        // 3 to 6 under the content layout.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_recycler_view", "layout_progress_bar_center", "layout_no_data_found", "layout_no_internet_connection"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_recycler_view, R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection});
        // No view is looked up by id; every slot is a layout or an include.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ToolbarBaseBinding toolbarLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final BaseProgressBinding progressBarLayout;
    public final NoDataFoundBinding noDataLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    private long mDirtyFlags = -1L;

    public ListWithStatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListWithStatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.toolbarLayout = (ToolbarBaseBinding) bindings[2];
        this.recyclerViewLayout = (LayoutRecyclerViewBinding) bindings[3];
        this.progressBarLayout = (BaseProgressBinding) bindings[4];
        this.noDataLayout = (NoDataFoundBinding) bindings[5];
        this.noInternetLayout = (NoInternetConnectionBinding) bindings[6];
        // Each include is registered as contained in this binding, whose executeBindings then runs
        // their passes.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.noInternetLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // A full invalidation also marks every include, so the next pass refreshes all of them,
        // not only this binding.
        toolbarLayout.invalidateAll();
        recyclerViewLayout.invalidateAll();
        progressBarLayout.invalidateAll();
        noDataLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the checks return at the first hit.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Includes are executed in the same order they were registered.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(recyclerViewLayout);
        executeBindingsOn(progressBarLayout);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(noInternetLayout);
    }
}
