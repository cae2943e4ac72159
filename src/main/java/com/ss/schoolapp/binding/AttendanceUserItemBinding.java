/*
 * Binds one attendance user row. mapBindings finds the RelativeLayout root in slot 0 and six views
 * mapped by id, which go to InfoCardBindingBase as typed references. No variables exist, so the
 * only state is mDirtyFlags: invalidateAll sets it during construction and executeBindings clears
 * it.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class AttendanceUserItemBinding extends InfoCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 6. With the root in slot 0, that gives the 7 slots mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public AttendanceUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AttendanceUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parameters of InfoCardBindingBase, not slot numbers. Slot 3, the
        // central attendance layout, comes first and slot 1, the row layout, comes last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first rebind runs against a fully built
        // binding.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_row_layout, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.attendance_central_layout, 3);
        sViewsWithIds.put(R.id.user_name_text, 4);
        sViewsWithIds.put(R.id.user_roll_no_text, 5);
        sViewsWithIds.put(R.id.attendance_status_text, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flag, so a clear and a set cannot interleave with this check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view is written, so each row's contents change only through
            // the view references held by the base class.
            this.mDirtyFlags = 0;
        }
    }
}
