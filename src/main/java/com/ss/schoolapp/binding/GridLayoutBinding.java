/*
 * Binds a layout whose root FrameLayout holds a GridLayout, with no variables or expressions.
 * mapBindings fills two slots: the grid, found by its ID, and the root. The refresh methods only
 * track one dirty flag, which tells the framework whether a rebind has run.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class GridLayoutBinding extends GridBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The grid is located by ID into slot 1; slot 0 is the root.
        VIEW_IDS.put(R.id.layout_grid_parent, 1);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout gridParent;

    public GridLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private GridLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0
                , (GridLayout) args[1]
        );
        this.gridParent = (FrameLayout) args[0];
        this.gridParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings next
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
