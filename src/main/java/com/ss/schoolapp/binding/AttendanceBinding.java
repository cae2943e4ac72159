/*
 * Binds an attendance layout made of a calendar view, three icon and count pairs and an included
 * toolbar. The public constructor maps the view tree into nine slots, and the private one casts
 * them into the parent's fields and registers the toolbar as a child. The remaining methods only
 * manage a one-bit dirty flag while forwarding to the toolbar binding.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.stacktips.view.CustomCalendarView;

public class AttendanceBinding extends AttendanceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root LinearLayout, holds the toolbar include, bound into slot 1; the seven
        // id-mapped views fill slots 2 to 8.
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        AttendanceBinding.sViewsWithIds.put(R.id.calendar_view, 2);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_present_icon, 3);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_present_count, 4);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_absent_icon, 5);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_absent_count, 6);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_leave_icon, 7);
        AttendanceBinding.sViewsWithIds.put(R.id.attendance_leave_count, 8);
    }

    private long mDirtyFlags = -1L;

    public AttendanceBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, AttendanceBinding.sIncludes, AttendanceBinding.sViewsWithIds));
    }

    private AttendanceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts are passed in the parent's parameter order, so slot 6 comes first; 1 is the number
        // of observed local fields.
        super(bindingComponent, root, 1, (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[3], (CustomCalendarView)bindings[2], (ToolbarBaseBinding)bindings[1]);
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Reports pending work if its own flag is set or the toolbar binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the single local field, marking everything dirty.
            this.mDirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }
}
