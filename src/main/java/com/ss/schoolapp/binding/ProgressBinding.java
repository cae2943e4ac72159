/*
 * Binds a layout that consists only of a progress bar, held in slot 0, the root slot of a
 * single-slot mapping. With no variables, a rebind only clears the dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ProgressBarBottomBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * This stays nonzero from construction until the first executeBindings, so hasPendingBindings
     * reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the bit just past zero local field slots. Any invalidation leaves exactly this
            // bit set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
