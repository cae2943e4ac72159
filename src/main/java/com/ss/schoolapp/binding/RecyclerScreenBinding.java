/*
 * Binds a list screen whose root linear layout contains an included toolbar and a relative layout.
 * The relative layout stacks included recycler view, centered progress, empty-state and floating
 * button layouts. It carries no data variables, so rebinding, the pending check and invalidation
 * are each forwarded to the five child bindings to keep them in step with the screen.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

public class RecyclerScreenBinding extends BaseScreenBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Slot 0 hosts the toolbar include, which lands in slot 2. Slot 1 hosts the other four
        // includes, in slots 3 to 6, for the 7 slots mapped.
        includes.setIncludes(1, new String[]{"layout_recycler_view", "layout_progress_bar_center", "layout_no_data_found", "layout_fab"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_recycler_view, R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_fab});
        viewIdMap = null;
    }

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per included binding. The root linear layout and the
        // inner relative layout are kept in this class's private fields because BaseScreenBinding
        // takes no parameter for them.
        super(bindingComponent, root, 5, (FabBaseBinding) bindings[6], (NoDataFoundBinding) bindings[5], (BaseProgressBinding) bindings[4], (LayoutRecyclerViewBinding) bindings[3], (ToolbarBaseBinding) bindings[2]);
        // Each child is registered as contained only after super has assigned the fields, because
        // these calls read them.
        setContainedBinding(this.fabLayout);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.recyclerViewLayout);
        executeBindingsOn(this.progressBarLayout);
        executeBindingsOn(this.noDataLayout);
        executeBindingsOn(this.fabLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock that guards this binding's own flag, and they stop at
        // the first child with pending work.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (this.fabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, the bit just past the five local field slots. The children are
            // invalidated before this binding requests its own rebind.
            this.mDirtyFlags = 32;
        }
        this.toolbarLayout.invalidateAll();
        this.recyclerViewLayout.invalidateAll();
        this.progressBarLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        this.fabLayout.invalidateAll();
        requestRebind();
    }
}
