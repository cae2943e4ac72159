/*
 * Concrete binding for a LinearLayout root that includes a toolbar and holds a FrameLayout
 * container with an included centred progress bar and recycler view. The constructor maps five
 * slots, passes the frame and the three child bindings to BaseFrameBinding, and registers the
 * children as contained. invalidateAll, hasPendingBindings and executeBindings cover this binding
 * and the three children in the order toolbar, progress bar, recycler. No variables are bound
 * here.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ToolbarProgressRecyclerBinding extends BaseFrameBinding {

    /**
     * Five slots: 0 is the root, 1 the FrameLayout, and 2 to 4 the child bindings.
     */
    private static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // The FrameLayout in slot 1 includes the progress bar and recycler layouts, whose bindings
        // go into slots 3 and 4.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_progress_bar_center", "layout_recycler_view"}, new int[] {3, 4}, new int[] {R.layout.layout_progress_bar_center, R.layout.layout_recycler_view});

        // No id map, so every slot is filled either by a tagged layout or by an include.
        VIEWS_WITH_IDS = null;
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ToolbarProgressRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ToolbarProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding; bit 3 (0x8), just above them, is the
        // invalidate-all flag.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[1]
                , (BaseProgressBinding) bindings[3]
                , (LayoutRecyclerViewBinding) bindings[4]
                , (ToolbarBaseBinding) bindings[2]
        );
        this.frameContainer.setTag(null);
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, replacing the initial -1.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        progressBarLayout.invalidateAll();
        recyclerViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are consulted only when this binding's own flags are clear, and the check stops
        // at the first pending child.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so a concurrent invalidate sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        // The progress bar's and recycler's pending bindings run now, after the toolbar's.
        ViewDataBinding.executeBindingsOn(progressBarLayout);
        ViewDataBinding.executeBindingsOn(recyclerViewLayout);
    }
}
