/*
 * Binds a layout that has no data variables, so nothing is ever written into its views. A static
 * table maps view ids to slot indices. The public constructor has mapBindings fill a 12-slot array
 * from the inflated root, and the private constructor casts each slot into the superclass fields.
 * The dirty-flag word only records that a rebind was asked for: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ClassSummaryBindingImpl extends AttendanceSummaryBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the views with ids and slot 0 is the root, which is why mapBindings
        // is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.class_count, 3);
        sViewsWithIds.put(R.id.hw_count, 4);
        sViewsWithIds.put(R.id.cw_count, 5);
        sViewsWithIds.put(R.id.class_val, 6);
        sViewsWithIds.put(R.id.hw_count_val, 7);
        sViewsWithIds.put(R.id.cw_count_val, 8);
        sViewsWithIds.put(R.id.push_status, 9);
        sViewsWithIds.put(R.id.edit_icon, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    private final android.widget.FrameLayout container;

    public ClassSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClassSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes. The casts follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept here rather than in the superclass, and its binding tag is cleared once
        // mapping is done.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; the all-ones starting flag marks the binding as pending but
        // does not schedule anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the flag is cleared, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
