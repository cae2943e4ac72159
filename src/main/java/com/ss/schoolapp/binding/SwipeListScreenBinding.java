/*
 * Binds a swipe-to-refresh list screen. A root relative layout holds included toolbar, progress,
 * empty-state, no-internet, bottom no-internet and floating button layouts. It also holds a linear
 * layout that hosts the included recycler view, plus a swipe refresh layout found by id. With no
 * variables of its own, it forwards every rebind, pending check and invalidation to its eight
 * child bindings, and the screen counts as pending whenever any child is.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.eduglobal.R;

public class SwipeListScreenBinding extends RecyclerFragmentBaseBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(11);
        // Seven layouts are included under the root in slot 0, into slots 2 and 4 to 9. The
        // recycler view alone is included under the linear layout in slot 1, into slot 3. Slot 10
        // is the swipe refresh layout, found by id.
        includes.setIncludes(0, new String[]{"layout_toolbar", "layout_progress_bar_center", "layout_progress_bar_bottom", "layout_no_data_found", "layout_no_internet_connection", "layout_on_internet_bottom", "layout_fab"}, new int[]{2, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.layout_toolbar, R.layout.layout_progress_bar_center, R.layout.layout_progress_bar_bottom,
                R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_on_internet_bottom, R.layout.layout_fab});
        includes.setIncludes(1, new String[]{"layout_recycler_view"}, new int[]{3}, new int[]{R.layout.layout_recycler_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh_layout, 10);
    }

    public SwipeListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private SwipeListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight local fields match the eight child bindings. Slot 0, the root relative layout,
        // becomes rootLayout, while slot 1 is kept privately.
        super(bindingComponent, root, 8, (FabBaseBinding) bindings[9], (NoDataFoundBinding) bindings[6], (NoInternetConnectionBinding) bindings[7], (AbstractNoInternetBinding) bindings[8], (ProgressBarBottomBaseBinding) bindings[5], (BaseProgressBinding) bindings[4], (LayoutRecyclerViewBinding) bindings[3], (ToolbarBaseBinding) bindings[2], (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[10]);
        setContainedBinding(this.fab);
        setContainedBinding(this.noDataFound);
        setContainedBinding(this.noInternetConnection);
        setContainedBinding(this.onInternetBottom);
        setContainedBinding(this.progressBarBottom);
        setContainedBinding(this.progressBarCenter);
        setContainedBinding(this.recyclerView);
        setContainedBinding(this.toolbar);
        // Holds the linear layout from slot 1 that hosts the recycler include, not the root view
        // from slot 0.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.recyclerView);
        executeBindingsOn(this.progressBarCenter);
        executeBindingsOn(this.progressBarBottom);
        executeBindingsOn(this.noDataFound);
        executeBindingsOn(this.noInternetConnection);
        executeBindingsOn(this.onInternetBottom);
        executeBindingsOn(this.fab);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child check runs after the lock is released and returns at the first child with
        // pending work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarCenter.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBottom.hasPendingBindings()) {
            return true;
        }
        if (this.noDataFound.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetConnection.hasPendingBindings()) {
            return true;
        }
        if (this.onInternetBottom.hasPendingBindings()) {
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
            // 256 is 1 << 8, the bit just past the eight local field slots. Every child is then
            // invalidated, so the whole tree is marked dirty before this binding requests its
            // rebind.
            this.mDirtyFlags = 256;
        }
        this.toolbar.invalidateAll();
        this.recyclerView.invalidateAll();
        this.progressBarCenter.invalidateAll();
        this.progressBarBottom.invalidateAll();
        this.noDataFound.invalidateAll();
        this.noInternetConnection.invalidateAll();
        this.onInternetBottom.invalidateAll();
        this.fab.invalidateAll();
        requestRebind();
    }
}
