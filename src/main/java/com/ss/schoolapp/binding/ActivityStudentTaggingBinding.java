/*
 * Binds the student tagging screen layout to typed fields: a linear root, the included toolbar and
 * the student list. The static tables tell mapBindings which of its three slots holds which view.
 * The constructor casts those slots, adopts the toolbar as a child binding and marks everything
 * pending. A rebind pass has no values of its own to set, so it only clears the flag and runs the
 * toolbar's pass.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;

/**
 * Binds the student tagging screen: the toolbar include and the student list.
 */
public class ActivityStudentTaggingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 0, the root, holds one include, the toolbar layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and put in slot 2, so the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.student_tagging_recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    public final ToolbarBaseBinding toolbarLayout;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public ActivityStudentTaggingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityStudentTaggingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarBaseBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Registers the toolbar as a child so its rebind requests go through this binding; this is
        // done before invalidateAll below, which invalidates the toolbar too.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending pass, and executeBindings resets it to zero.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
