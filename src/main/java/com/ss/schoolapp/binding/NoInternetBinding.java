/*
 * Binds the retry layout of AbstractNoInternetBinding: the root RelativeLayout fills slot 0 and
 * the id-mapped retry button fills slot 1. With no variables, the dirty flag only carries the
 * invalidate-all bit.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class NoInternetBinding extends AbstractNoInternetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_internet_retry_button_bottom, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public NoInternetBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, NoInternetBinding.sIncludes, NoInternetBinding.sViewsWithIds));
    }

    private NoInternetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (Button)bindings[1]);
        // retryContainer is the root view, so its mapping tag is cleared here before setRootTag
        // tags root with this binding.
        this.retryContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than calling it directly; that pass only resets the
        // flag.
        this.requestRebind();
    }
}
