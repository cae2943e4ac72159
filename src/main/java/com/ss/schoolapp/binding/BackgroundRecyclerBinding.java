/*
 * Binds a layout made of an included toolbar, a background image, a multi-choice RecyclerView and
 * a progress container that holds the progress-bar and no-internet includes. mapBindings fills a
 * seven-slot array from the root view. The constructor hands those slots to the superclass and
 * registers the three includes as children. Each refresh method then forwards its invalidate,
 * pending check or execute to those children; no expressions are evaluated here.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.davidecirillo.multichoicerecyclerview.MultiChoiceRecyclerView;

public class BackgroundRecyclerBinding extends RecyclerViewBaseBinding {

    /**
     * Slot 0 is the root LinearLayout, which includes the toolbar into slot 2; slot 1 is the
     * FrameLayout that includes the progress bar into slot 3 and the no-internet view into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(1, new String[] {"layout_progress_bar_center", "layout_no_internet_connection"}, new int[] {3, 4}, new int[] {R.layout.layout_progress_bar_center, R.layout.layout_no_internet_connection});
        VIEW_IDS = new SparseIntArray();
        // Views found by ID rather than by tag take the remaining slots 5 and 6.
        VIEW_IDS.put(R.id.bg_image, 5);
        VIEW_IDS.put(R.id.multiChoiceRecyclerView, 6);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout progressContainer;

    public BackgroundRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private BackgroundRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 3
                , (ImageView) args[5]
                , (NoInternetConnectionBinding) args[4]
                , (BaseProgressBinding) args[3]
                , (ToolbarBaseBinding) args[2]
                , (MultiChoiceRecyclerView) args[6]
        );
        // Registering each include as a contained binding ties its rebinds to this parent.
        setContainedBinding(noInternetBinding);
        setContainedBinding(progressBarBinding);
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (FrameLayout) args[1];
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a change that arrives meanwhile
            // marks the binding dirty again instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressBarBinding);
        executeBindingsOn(noInternetBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        progressBarBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }
}
