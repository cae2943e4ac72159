/*
 * Binds the count summary layout, which has no variables. The public constructor locates nine
 * views in the inflated tree, hands eight of them to the base class, keeps the root frame
 * privately and tags the root with this binding. The dirty flag only records that invalidateAll
 * asked for a rebind, and executeBindings simply clears it.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class CountSummaryBinding extends CountSummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * frame.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.hw_count, 3);
        sViewsWithIds.put(R.id.cw_count, 4);
        sViewsWithIds.put(R.id.push_count, 5);
        sViewsWithIds.put(R.id.hw_count_val, 6);
        sViewsWithIds.put(R.id.cw_count_val, 7);
        sViewsWithIds.put(R.id.push_count_val, 8);
    }

    private final FrameLayout mContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public CountSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor, e.g. slot 4 (cw_count) goes second as
        // the cw label and slot 7 (cw_count_val) third.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
