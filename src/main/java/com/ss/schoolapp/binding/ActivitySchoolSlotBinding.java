/*
 * Wires the school slot screen's data binding: a root LinearLayout holding the toolbar include,
 * and a RelativeLayout holding the progress, no-data and no-internet includes next to the slot
 * RecyclerView found by id. The static tables and mapBindings fill a 7-slot array that the private
 * constructor casts into the fields of SchoolSlotBinding. With no variables of its own, the
 * binding keeps one flag and passes invalidation, pending checks and rebinding on to the four
 * includes.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;

/**
 * Binds the school slot screen: the toolbar include on the root, and the progress, no-data and
 * no-internet includes with the slot list inside the content layout.
 */
public class ActivitySchoolSlotBinding extends SchoolSlotBinding {

    /**
     * Slot 0 is the root LinearLayout and slot 1 the RelativeLayout; the toolbar include under the
     * root takes slot 2, the three includes inside slot 1 take slots 3 to 5, and the recycler view
     * takes slot 6.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress_bar_center", "layout_no_data_found", "layout_no_internet_connection"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.school_slot_recycler_view, 6);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivitySchoolSlotBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 here must match the IncludedLayouts size, since slot 6 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySchoolSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above, so bindings[4] is the no-data include and
        // bindings[3] the progress include.
        super(bindingComponent, root, 4, (NoDataFoundBinding) bindings[4], (NoInternetConnectionBinding) bindings[5], (BaseProgressBinding) bindings[3], (RecyclerView) bindings[6], (ToolbarBaseBinding) bindings[2]);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the data binding layout tags on both container views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1; any non-zero value marks a pending pass.
            mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        progressLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear, and returns at the first child that
        // still has work.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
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
            // Cleared before the children rebind, so an invalidation that arrives during the pass
            // leaves the flag set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(progressLayout);
        executeBindingsOn(toolbarLayout);
    }
}
