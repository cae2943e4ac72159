/*
 * Binds a list layout with five included layouts (toolbar, centred progress bar, no data, no
 * internet, fab) plus an edit text, a select-all checkbox and a RecyclerView. The public
 * constructor maps the view tree into an array, and the private one casts each slot into the
 * parent's fields and registers the includes as children. With no variables of its own, the
 * remaining methods only set or clear one flag and forward to the children.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;

public class AddWorkBinding extends ListContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout2;
    private final RelativeLayout rootRelativeLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root LinearLayout, contains the toolbar include, whose binding lands in slot
        // 2.
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 2 }, new int[] { R.layout.layout_toolbar });
        // Slot 1, the inner RelativeLayout, contains four includes whose bindings land in slots 3
        // to 6, in the listed order.
        sIncludes.setIncludes(1, new String[] { "layout_progress_bar_center", "layout_no_data_found", "layout_no_internet_connection", "layout_fab" }, new int[] { 3, 4, 5, 6 }, new int[] { R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_fab });
        // Views found by id fill slots 7 to 10, giving the 11 slots passed to mapBindings.
        AddWorkBinding.sViewsWithIds.put(R.id.add_work_container, 7);
        AddWorkBinding.sViewsWithIds.put(R.id.add_work_edit_text, 8);
        AddWorkBinding.sViewsWithIds.put(R.id.add_work_select_all, 9);
        AddWorkBinding.sViewsWithIds.put(R.id.add_work_recycler_view, 10);
    }

    /**
     * Starts with every bit set so the binding counts as dirty from creation; the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public AddWorkBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, AddWorkBinding.sIncludes, AddWorkBinding.sViewsWithIds));
    }

    private AddWorkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order; 5 is
        // the number of observed local fields passed to ViewDataBinding.
        super(bindingComponent, root, 5, (LinearLayout)bindings[7], (AppCompatEditText)bindings[8], (FabBaseBinding)bindings[6], (NoDataFoundBinding)bindings[4], (NoInternetConnectionBinding)bindings[5], (BaseProgressBinding)bindings[3], (RecyclerView)bindings[10], (AppCompatCheckBox)bindings[9], (ToolbarBaseBinding)bindings[2]);
        // Done before invalidateAll so the rebind requests the children make there are routed
        // through this binding.
        this.setContainedBinding(this.progressBinding);
        this.setContainedBinding(this.noDataBinding);
        this.setContainedBinding(this.noInternetBinding);
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.fabBinding);
        // Root views carry tags that mapBindings used to find them; clearing them frees the tag
        // before setRootTag attaches this binding to root.
        this.rootLayout2 = (LinearLayout)bindings[0];
        this.rootLayout2.setTag(null);
        this.rootRelativeLayout = (RelativeLayout)bindings[1];
        this.rootRelativeLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.fabBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.noDataBinding);
        ViewDataBinding.executeBindingsOn(this.noInternetBinding);
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    /**
     * True if this binding or any of its five includes still has work; the checks stop at the
     * first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.fabBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 shifted left by the 5 local fields, the bit that marks everything dirty.
            this.mDirtyFlags = 32L;
        }
        this.fabBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.noDataBinding.invalidateAll();
        this.noInternetBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.requestRebind();
    }
}
