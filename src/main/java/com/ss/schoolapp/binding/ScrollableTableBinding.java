/*
 * Binds a scrolling table layout: mapBindings returns four slots, with the root FrameLayout at 0
 * and the scroll view, table and empty text at 1 to 3, which the constructor hands to the parent.
 * Nothing is bound from data, so the flag methods only track whether an invalidate-all is pending.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ScrollableTableBinding extends AbstractScrollableTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scrollview, 1);
        sViewsWithIds.put(R.id.content_table, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    /**
     * Kept here because the parent has no field for the root FrameLayout.
     */
    private final FrameLayout container;
    private long mDirtyFlags = -1L;

    public ScrollableTableBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ScrollableTableBinding.sIncludes, ScrollableTableBinding.sViewsWithIds));
    }

    private ScrollableTableBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, so invalidateAll uses bit 1, which is 1 shifted left by 0.
        super(bindingComponent, root, 0, (TableLayout)bindings[2], (TextView)bindings[3], (NestedScrollView)bindings[1]);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes a value from a variable.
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
        this.requestRebind();
    }
}
