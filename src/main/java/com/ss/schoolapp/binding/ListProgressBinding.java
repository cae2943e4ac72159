/*
 * Binds a LinearLayout root that holds a FrameLayout, which in turn includes a centred progress
 * bar and a recycler view layout. The superclass stores the root and frame, so this class only
 * clears their tags and registers the two child bindings. Every refresh call (invalidate, pending
 * check and execute) handles the local flag first and is then passed on to both children.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ListProgressBinding extends FrameBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS;

    static {
        // Only slot 1, the FrameLayout, has includes: the progress bar goes into slot 2 and the
        // recycler view into slot 3.
        INCLUDES.setIncludes(1, new String[] {"layout_progress_bar_center", "layout_recycler_view"}, new int[] {2, 3}, new int[] {R.layout.layout_progress_bar_center, R.layout.layout_recycler_view});
        // With no ID map, every view mapped here is found through layout tags or includes.
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1L;

    public ListProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ListProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        // The root LinearLayout from slot 0 is passed last, after the frame and both includes.
        super(bindingComponent, root, 2
                , (FrameLayout) args[1]
                , (BaseProgressBinding) args[2]
                , (LayoutRecyclerViewBinding) args[3]
                , (LinearLayout) args[0]
        );
        this.frameLayout.setTag(null);
        setContainedBinding(this.progressBarBinding);
        setContainedBinding(this.recyclerViewBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(recyclerViewBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        progressBarBinding.invalidateAll();
        recyclerViewBinding.invalidateAll();
        requestRebind();
    }
}
