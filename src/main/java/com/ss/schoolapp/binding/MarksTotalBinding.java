/*
 * Binds a table row holding two result TextViews inside a horizontal scroll view; there are no
 * variables or includes, so the methods only set, clear and test an invalidate-all bit.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class MarksTotalBinding extends HorizontalTableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 3; slot 0 is the root TableRow, making up the four slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.marks_total_marks_cell, 1);
        sViewsWithIds.put(R.id.marks_entry_result_col_1, 2);
        sViewsWithIds.put(R.id.marks_entry_result_col_2, 3);
    }

    public MarksTotalBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, MarksTotalBinding.sIncludes, MarksTotalBinding.sViewsWithIds));
    }

    private MarksTotalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order: the TextViews from slots 2 and 3 come
        // before the TableRow and the scroll view.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (TableRow)bindings[0], (HorizontalScrollView)bindings[1]);
        // The root TableRow's mapping tag is cleared before setRootTag attaches this binding to
        // root.
        this.tableRow.setTag(null);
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
