/*
 * Wraps a list row layout with a FrameLayout root, finding three AppCompatTextViews and one
 * AppCompatImageView by id and passing them to ImageTextRowBinding. mapBindings fills a five-slot
 * array with the root in slot 0, and the private constructor casts each slot to the view type the
 * parent expects. The class holds no bound variables, so executeBindings only clears the pending
 * flag that invalidateAll raises.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class AttendanceItemBinding extends ImageTextRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.attendance_staff_name, 1);
        viewIdMap.put(R.id.attendance_subject, 2);
        viewIdMap.put(R.id.attendance_total_student, 3);
        viewIdMap.put(R.id.attendance_delete, 4);
    }
    

    private final FrameLayout rootLayout;

        /**
         * Guarded by the instance lock in all three methods below; any nonzero value means a
         * rebind is pending.
         */
        private long dirtyFlags = -1;

    public AttendanceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private AttendanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete icon in slot 4 goes first, and the three texts follow in slot order 1, 2, 3.
        // The parent's parameter order, not the slot numbers, sets this sequence.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
