/*
 * Binding for a layout whose root view is itself the ProgressBar: one slot is mapped and passed to
 * BaseProgressBinding as progressBar. No variables are bound, so invalidateAll only sets bit 0 and
 * executeBindings clears it. Container bindings such as the list screens call these methods on it
 * as an included child.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public class ProgressBarBinding extends BaseProgressBinding {

    static {

        VIEWS_WITH_IDS = null;
    }
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only, holding the root ProgressBar, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[0]
        );
        this.progressBar.setTag(null);

        setRootTag(root);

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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
