/*
 * Concrete binding for the floating-actions-menu screen. The public constructor maps the inflated
 * view tree into a 16-slot array, and the private one hands the slots to FabMenuBaseBinding, links
 * the three included children and tags the root. invalidateAll, hasPendingBindings and
 * executeBindings first act on this binding's own flag and then forward to the toolbar,
 * recycler-view and no-data children. A rebind of the screen therefore also refreshes its included
 * layouts.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class MainFabMenuBinding extends FabMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar include sits inside the LinearLayout at slot 0, and its binding lands in
        // slot 2.
        includes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // The recycler and no-data includes sit inside the FrameLayout at slot 1 and land in slots
        // 3 and 4 respectively.
        includes.setIncludes(1, 
            new String[] {"layout_recycler_view", "layout_no_data_found"},
            new int[] {3, 4},
            new int[] {R.layout.layout_recycler_view, R.layout.layout_no_data_found});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dimmed_bg, 5);
        viewIdMap.put(R.id.multiple_actions, 6);
        viewIdMap.put(R.id.action_a, 7);
        viewIdMap.put(R.id.action_b, 8);
        viewIdMap.put(R.id.action_c, 9);
        viewIdMap.put(R.id.action_d, 10);
        viewIdMap.put(R.id.action_e, 11);
        viewIdMap.put(R.id.action_f, 12);
        viewIdMap.put(R.id.action_g, 13);
        viewIdMap.put(R.id.action_h, 14);
        viewIdMap.put(R.id.action_i, 15);
    }
    

    private final FrameLayout rootLayout;

        private long dirtyFlags = -1;

    public MainFabMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private MainFabMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings linked below.
        super(bindingComponent, root, 3
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[7]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[8]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[9]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[10]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[11]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[12]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[13]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[14]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (com.ss.schoolapp.binding.NoDataFoundBinding) bindings[4]
                , (com.ss.schoolapp.binding.LayoutRecyclerViewBinding) bindings[3]
                , (com.ss.schoolapp.binding.ToolbarBaseBinding) bindings[2]
                , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[6]
                );
        // Clears the binding tag on the slot-0 LinearLayout, which the parent now holds as
        // actionsContainer; the slot-1 FrameLayout gets the same treatment below.
        this.actionsContainer.setTag(null);
        // Linking a child makes this binding its parent, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(this.noDataFound);
        setContainedBinding(this.recyclerView);
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, since invalidateAll dereferences the three child
        // fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Children are refreshed after this binding's flag is cleared, in the same order that
        // hasPendingBindings and invalidateAll visit them.
        executeBindingsOn(toolbar);
        executeBindingsOn(recyclerView);
        executeBindingsOn(noDataFound);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero; any child with work pending makes the
        // whole screen report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (noDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L sets bit 3 only. Nothing in this class reads individual bits, so any
                // nonzero value marks a rebind as pending.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        recyclerView.invalidateAll();
        noDataFound.invalidateAll();
        requestRebind();
    }

}
