/*
 * Concrete binding for a list screen whose root LinearLayout includes a toolbar and whose inner
 * RelativeLayout includes the recycler view, no-internet and no-data layouts; one
 * AppCompatTextView is found by id. The constructor maps seven slots, passes the text view and
 * four child bindings to BaseTitleBinding, and registers each child as contained. invalidateAll,
 * hasPendingBindings and executeBindings then cover both this binding and the four children. No
 * variables are bound, so the own flag only records a pending full rebind.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class RecyclerNoDataBinding extends BaseTitleBinding {

    /**
     * Seven slots: 0 and 1 are the root layouts, 2 to 5 the included bindings, and 6 the text
     * view.
     */
    private static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // Slot 1's includes fill slots 3, 4 and 5 in the listed order, which the constructor's
        // casts follow: recycler 3, no-internet 4, no-data 5.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_recycler_view", "layout_no_internet_connection", "layout_no_data_found"}, new int[] {3, 4, 5}, new int[] {R.layout.layout_recycler_view, R.layout.layout_no_internet_connection, R.layout.layout_no_data_found});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.student_list_ow_homework, 6);
    }
    private final LinearLayout linearRoot;
    private final RelativeLayout relativeRoot;
    private long mDirtyFlags = -1L;

    public RecyclerNoDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private RecyclerNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 equals the number of child bindings, and invalidateAll uses
        // bit 4 (0x10), just above them, as its flag.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[6]
                , (NoDataFoundBinding) bindings[5]
                , (NoInternetConnectionBinding) bindings[4]
                , (LayoutRecyclerViewBinding) bindings[3]
                , (ToolbarBaseBinding) bindings[2]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        // Registering each child routes its rebind requests through this binding.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, replacing the initial -1.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so one call marks the whole screen for a full rebind.
        toolbarLayout.invalidateAll();
        recyclerViewLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the four children has work pending,
        // checking the children in the same order as invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; the work of the pass is done by the children
        // below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        // The toolbar runs first, then the recycler, no-internet and no-data children, so a parent
        // pass leaves none of the four pending.
        ViewDataBinding.executeBindingsOn(recyclerViewLayout);
        ViewDataBinding.executeBindingsOn(noInternetLayout);
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
