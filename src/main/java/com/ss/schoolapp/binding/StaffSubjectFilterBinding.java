/*
 * Builds a filter screen binding with two dropdown fields and six included child bindings:
 * toolbar, recycler, progress, no-data, no-internet and FAB. mapBindings fills eleven slots, and
 * the constructor passes the children and dropdowns to FilterBaseBinding, registers each child as
 * contained, and keeps three container layouts privately. invalidateAll, hasPendingBindings and
 * executeBindings each visit all six children, so rebinding this binding also rebinds every child.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.ui.EdEditText;

public class StaffSubjectFilterBinding extends FilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout listLayout;
    private final RelativeLayout progressLayout;
    private final LinearLayout emptyLayout;
    /**
     * Starts at -1 so every bit is set until invalidateAll() replaces it.
     */
    private long dirtyFlags = -1;

    static {
        // There are 11 slots: containers at 0 to 2, includes at 3 to 8, and dropdowns at 9 and 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // The view at slot 1 hosts four includes, and their bindings land at slots 5, 6, 7 and 8
        // in the order of the names listed.
        includedLayouts.setIncludes(1, new String[]{"layout_progress_bar_center", "layout_no_data_found", "layout_no_internet_connection", "layout_fab"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_fab});
        // The view at slot 2 hosts the recycler include, which is stored at slot 4.
        includedLayouts.setIncludes(2, new String[]{"layout_recycler_view"}, new int[]{4}, new int[]{R.layout.layout_recycler_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.staff_dropdown, 9);
        viewIdMap.put(R.id.subject_dropdown, 10);
    }

    public StaffSubjectFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private StaffSubjectFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // localFieldCount is 6, one for each included child binding. The casts follow
        // FilterBaseBinding's parameter order, so slot 8 (the FAB include) comes first.
        super(bindingComponent, view, 6,
                (FabBaseBinding) objects[8], (BaseProgressBinding) objects[5], (ToolbarBaseBinding) objects[3], (NoDataFoundBinding) objects[6],
                (NoInternetConnectionBinding) objects[7], (LayoutRecyclerViewBinding) objects[4], (EdEditText) objects[9], (EdEditText) objects[10]);
        // Registers each child as contained by this binding, so a rebind that a child requests is
        // routed through this parent.
        this.setContainedBinding(this.includeFab);
        this.setContainedBinding(this.includeProgress);
        this.setContainedBinding(this.includeToolbar);
        this.setContainedBinding(this.includeEmpty);
        this.setContainedBinding(this.includeNoInternet);
        this.setContainedBinding(this.includeRecycler);
        // Slot 1 must hold a RelativeLayout and slots 0 and 2 LinearLayouts; any other view class
        // there throws ClassCastException here.
        this.listLayout = (LinearLayout) objects[0];
        this.listLayout.setTag(null);
        this.progressLayout = (RelativeLayout) objects[1];
        this.progressLayout.setTag(null);
        this.emptyLayout = (LinearLayout) objects[2];
        this.emptyLayout.setTag(null);
        // The child bindings are assigned by super before this point. invalidateAll() below calls each child,
        // so a null child would throw NullPointerException there.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After this binding's own flags are cleared, the children run in a fixed order, toolbar
        // first and FAB last.
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeRecycler);
        ViewDataBinding.executeBindingsOn(includeProgress);
        ViewDataBinding.executeBindingsOn(includeEmpty);
        ViewDataBinding.executeBindingsOn(includeNoInternet);
        ViewDataBinding.executeBindingsOn(includeFab);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, checking in the same order that
        // executeBindings uses.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeRecycler.hasPendingBindings()) {
            return true;
        }
        if (this.includeProgress.hasPendingBindings()) {
            return true;
        }
        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.includeNoInternet.hasPendingBindings()) {
            return true;
        }
        if (this.includeFab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With six local fields, the invalidate flag is 1 << 6 = 0x40.
            dirtyFlags = 0x40L;
        }
        this.includeToolbar.invalidateAll();
        this.includeRecycler.invalidateAll();
        this.includeProgress.invalidateAll();
        this.includeEmpty.invalidateAll();
        this.includeNoInternet.invalidateAll();
        this.includeFab.invalidateAll();
        // Makes one rebind request for the parent after all children have been invalidated.
        this.requestRebind();
    }
}
