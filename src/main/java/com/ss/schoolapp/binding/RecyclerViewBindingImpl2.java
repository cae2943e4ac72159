package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose single view, the RecyclerView, is also the root.
 */
public class RecyclerViewBindingImpl2 extends RecyclerViewBinding2  {

    private static final ViewDataBinding.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // No includes and no id map: the only view is the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerViewBindingImpl2(androidx.databinding.d_2 bindingComponent, View root) {
        // A count of 1 covers just the root slot.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBindingImpl2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recyclerView is the root, already assigned by super.
        this.recyclerView.setTag(null);
        y(root);
        q();
    }

    @Override
    protected void h() {
        // No children, so clearing the flags is the whole step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
                // 0x1 with zero local fields.
                mDirtyFlags = 0x1L;
        }
        w();
    }

}
