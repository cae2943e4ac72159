/*
 * Binds a layout whose only mapped view is its root RecyclerView, with no includes and no ids to
 * look up. The constructor maps one slot, hands it to RecyclerViewBinding as recyclerView, and
 * marks the binding dirty. With no expressions to bind, executeBindings only clears the flag that
 * hasPendingBindings reports.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMessageGroupBinding extends RecyclerViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMessageGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses one slot, because mapBindings finds only the tagged root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMessageGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, the invalidate flag is bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
