/*
 * Binds a list screen whose root linear layout holds an included toolbar and a relative content
 * layout. The content layout stacks included recycler view, centered progress, no-internet,
 * empty-state and bottom progress layouts. The screen has no data of its own: executeBindings,
 * hasPendingBindings and invalidateAll each walk the six child bindings. As a result, pending work
 * in any child makes the screen pending, and a full invalidation reaches every child.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

public class ListScreenBinding extends ListScreenBaseBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(8);
        // The toolbar is included under the root view in slot 0 and lands in slot 2. The other
        // five layouts are included under the content layout in slot 1, into slots 3 to 7. No
        // views are found by id.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        includes.setIncludes(1, new String[]{"layout_recycler_view", "layout_progress_bar_center", "layout_no_internet_connection", "layout_no_data_found", "layout_progress_bar_bottom"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.layout_recycler_view, R.layout.layout_progress_bar_center, R.layout.layout_no_internet_connection, R.layout.layout_no_data_found, R.layout.layout_progress_bar_bottom});
        viewIdMap = null;
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 equals the number of included bindings passed along. Each slot is cast
        // to the type the superclass parameter expects.
        super(bindingComponent, root, 6, (RelativeLayout) bindings[1], (NoDataFoundBinding) bindings[6], (NoInternetConnectionBinding) bindings[5], (ProgressBarBottomBaseBinding) bindings[7], (BaseProgressBinding) bindings[4], (LayoutRecyclerViewBinding) bindings[3], (ToolbarBaseBinding) bindings[2], (LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.progressBarBottomLayout);
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children are rebound in the same order in which they are included, from the toolbar
        // first to the bottom progress last.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.recyclerViewLayout);
        executeBindingsOn(this.progressBarLayout);
        executeBindingsOn(this.noInternetLayout);
        executeBindingsOn(this.noDataLayout);
        executeBindingsOn(this.progressBarBottomLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock guards only this binding's own flag. Each child check runs afterwards, outside
        // the lock, and the method returns at the first child with pending work.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 1 << 6, the bit just past the six local field slots passed to super. Each
            // child is then invalidated before this binding requests its own rebind.
            this.mDirtyFlags = 64;
        }
        this.toolbarLayout.invalidateAll();
        this.recyclerViewLayout.invalidateAll();
        this.progressBarLayout.invalidateAll();
        this.noInternetLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        this.progressBarBottomLayout.invalidateAll();
        requestRebind();
    }
}
