/*
 * Binds a layout whose only view is its root RecyclerView. With no includes and no id map,
 * mapBindings returns a one-slot array, and the constructor hands slot 0 to
 * LayoutRecyclerViewBinding. There are no variables, so the dirty flag just records requested
 * rebinds.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends LayoutRecyclerViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null is accepted by mapBindings. Only the root is mapped, into the single slot requested on
     * the next call.
     */
    private static final SparseIntArray viewIds = null;
    private long mDirtyFlags;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; value 1 is the only one this class sets after
            // construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
