/*
 * Wires the class timeline screen's data binding: a root RelativeLayout holding seven included
 * layouts, an inner LinearLayout holding the recycler include, and a SwipeRefreshLayout found by
 * id. The static tables and mapBindings fill an 11-slot array, and the private constructor casts
 * each slot into the fields of BaseLayoutBinding. The binding has no variables of its own, so
 * invalidateAll, hasPendingBindings and executeBindings only track one flag and pass each call on
 * to the eight included bindings.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.eduglobal.R;

/**
 * Binds the class timeline screen: seven includes on the root, the recycler include inside a
 * LinearLayout, and the SwipeRefreshLayout around it picked out by id.
 */
public class ActivityClassTimelineBinding extends BaseLayoutBinding {

    /**
     * Maps layout positions to 11 slots: slot 0 is the root RelativeLayout, slot 1 the inner
     * LinearLayout, the root's seven includes take slots 2 and 4 to 9, the recycler include inside
     * slot 1 takes slot 3, and the swipe refresh layout takes slot 10.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_progress_bar_center", "layout_progress_bar_bottom", "layout_no_data_found", "layout_no_internet_connection", "layout_on_internet_bottom", "layout_fab"}, new int[]{2, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.layout_toolbar, R.layout.layout_progress_bar_center, R.layout.layout_progress_bar_bottom, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_on_internet_bottom, R.layout.layout_fab});
        sIncludes.setIncludes(1, new String[]{"layout_recycler_view"}, new int[]{3}, new int[]{R.layout.layout_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_timeline_swipe_refresh_layout, 10);
    }

    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityClassTimelineBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 given to mapBindings has to match the IncludedLayouts size, because slot 10 is
        // the highest index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityClassTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot set in the static block, so bindings[9] is the fab include and
        // bindings[2] the toolbar; moving an include there means changing its cast here too.
        super(bindingComponent, root, 8, (FabBaseBinding) bindings[9], (NoDataFoundBinding) bindings[6], (NoInternetConnectionBinding) bindings[7], (AbstractNoInternetBinding) bindings[8], (ProgressBarBottomBaseBinding) bindings[5], (BaseProgressBinding) bindings[4], (LayoutRecyclerViewBinding) bindings[3], (ToolbarBaseBinding) bindings[2], (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[10]);
        // Runs only after super has stored the include fields, and registers each one as a child
        // of this binding.
        setContainedBinding(this.fabLayout);
        setContainedBinding(this.noDataFoundLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.onInternetBottomLayout);
        setContainedBinding(this.progressBarBottomLayout);
        setContainedBinding(this.progressBarCenterLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the layout tag that data binding left on these views, so they are plain views
        // after mapping.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with this class's flag, so a first binding pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 0x100L;
        }
        fabLayout.invalidateAll();
        noDataFoundLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        onInternetBottomLayout.invalidateAll();
        progressBarBottomLayout.invalidateAll();
        progressBarCenterLayout.invalidateAll();
        recyclerViewLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock; the children are checked outside it, in order,
            // stopping at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fabLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataFoundLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (onInternetBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarCenterLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children are bound, so an invalidateAll that arrives during the
            // pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fabLayout);
        executeBindingsOn(noDataFoundLayout);
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(onInternetBottomLayout);
        executeBindingsOn(progressBarBottomLayout);
        executeBindingsOn(progressBarCenterLayout);
        executeBindingsOn(recyclerViewLayout);
        executeBindingsOn(toolbarLayout);
    }
}
