/*
 * Builds the settings screen binding from a LinearLayout root that includes the toolbar layout and
 * holds four switches found by id. No variables are bound here, so its own state is a single dirty
 * bit. Invalidation, pending checks and execution are each passed on to the contained toolbar
 * binding, which keeps the two in step.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds the settings screen: the toolbar include and the four notification switches.
 */
public class SwitchesBindingImpl extends SwitchesBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the switches looked up by
        // id below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_attendance, 2);
        sViewsWithIds.put(R.id.switch_timeline, 3);
        sViewsWithIds.put(R.id.switch_marks, 4);
        sViewsWithIds.put(R.id.switch_web, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SwitchesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwitchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent's parameters: slot 4 (marks) goes second and slot 3
        // (timeline) third.
        super(bindingComponent, root, 1, (SwitchCompat) bindings[2], (SwitchCompat) bindings[4], (SwitchCompat) bindings[3], (SwitchCompat) bindings[5], (ToolbarBaseBinding) bindings[1]);
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind here also refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
}
