/*
 * Binds a table row layout with a FrameLayout root to four TextViews kept by FourTextBinding: a
 * heading, its date, a key and a value. mapBindings returns five slots, with the root in slot 0
 * and the ids below in slots 1 to 4. The private constructor forwards slots 1 to 4 in ascending
 * order. As there are no variables, executeBindings only resets the pending flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class TableRowBinding extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.row_heading, 1);
        viewIdMap.put(R.id.row_heading_date, 2);
        viewIdMap.put(R.id.table_key, 3);
        viewIdMap.put(R.id.table_value, 4);
    }
    

    private final FrameLayout rootLayout;

        private long dirtyFlags = -1;

    public TableRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private TableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four arguments are plain TextViews, so the compiler cannot catch a misordered slot;
        // row_heading must stay at 1 and table_value at 4 to match the parent.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
