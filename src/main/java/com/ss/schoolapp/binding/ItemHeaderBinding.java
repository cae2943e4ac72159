/*
 * Binds a header item layout that has no variables or includes: the root FrameLayout and the
 * item_header TextView are mapped into two slots, and the dirty flag tracks only the
 * invalidate-all bit, so executeBindings just clears it.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ItemHeaderBinding extends AbstractItemHeaderBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_header, 1);
    }

    private final FrameLayout container;
    private long mDirtyFlags = -1L;

    public ItemHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the TextView found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemHeaderBinding.sIncludes, ItemHeaderBinding.sViewsWithIds));
    }

    private ItemHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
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
            // Read under the lock shared with executeBindings and invalidateAll, so an update from
            // another thread is seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
