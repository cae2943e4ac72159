/*
 * Binds a marks-entry row layout with a FrameLayout root to a LinearLayout container, three
 * EditTexts and two TextViews held by EditFormBinding. A seven-slot array from mapBindings
 * supplies the views, numbered by the id map below, and the private constructor casts them in the
 * parent's parameter order. With no bound variables, the only state is dirtyFlags, which
 * invalidateAll raises and executeBindings lowers.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class MarksEntryItemBinding extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_roll_no, 1);
        viewIdMap.put(R.id.item_name, 2);
        viewIdMap.put(R.id.item_entry_container, 3);
        viewIdMap.put(R.id.item_m1, 4);
        viewIdMap.put(R.id.item_m2, 5);
        viewIdMap.put(R.id.item_m3, 6);
    }
    

    private final FrameLayout rootLayout;

        private long dirtyFlags = -1;

    public MarksEntryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private MarksEntryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container at 3, the three mark fields at 4 to 6, then the name at slot 2
        // before the roll number at slot 1. Swapping the last two would still compile, since both
        // are TextViews.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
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
