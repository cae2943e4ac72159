/*
 * Binds the chats tab layout: a relative root carrying two includes, a centred progress bar and a
 * no-data message, plus the message list found by id. The constructor hands the three mapped
 * pieces to MessageChatsBinding, adopts both includes as child bindings and marks everything
 * pending. Each pass clears this binding's flag and then runs the pass of each include.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;

/**
 * Binds the chats tab: the message list with the progress and no-data includes on the root.
 */
public class FragmentMessageChatsBinding extends MessageChatsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar_center", "layout_no_data_found"}, new int[]{1, 2}, new int[]{R.layout.layout_progress_bar_center, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_chats_recycler_view, 3);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMessageChatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMessageChatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: slot 2, the no-data include, becomes errorLayout,
        // slot 3 becomes the list, and slot 1, the progress include, becomes progressBinding,
        // matching the include order set in the static block.
        super(bindingComponent, root, 2, (NoDataFoundBinding) bindings[2], (RecyclerView) bindings[3], (BaseProgressBinding) bindings[1]);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.progressBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value differs from the other bindings here, but the shown code only checks
            // whether it is non-zero.
            mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(progressBinding);
    }
}
