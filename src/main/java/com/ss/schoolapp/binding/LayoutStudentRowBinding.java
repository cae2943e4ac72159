/*
 * Binds a StudentListOWData to a row's two TextViews: the first gets the first and last name
 * joined by a space, the second the standard name. setStudent stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags, then rewrites both texts when either bit is set. With no id map, the three views are
 * found only through binding tags, in slots 0 to 2.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ss.schoolapp.model.online_homework.StudentListOWData;

/**
 * Binds a selectable student row: the full name and the standard name of the student.
 */
public class LayoutStudentRowBinding extends StudentRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutStudentRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutStudentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setStudent during the pass sets a fresh bit for the
            // next rebind.
            mDirtyFlags = 0;
        }
        StudentListOWData student = this.student;
        String name = null;
        String standardName = null;
        // A null student leaves both strings null, so both views are cleared.
        if ((dirtyFlags & 0x3L) != 0 && student != null) {
            // A null part becomes empty: first "Ann" with a null last name gives "Ann ", and both
            // null give a single space.
            name = (student.getFirstName() != null ? student.getFirstName() : "") + " " + (student.getLastName() != null ? student.getLastName() : "");
            standardName = student.getStandardName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, standardName);
        }
    }

    @Override
    public void setStudent(StudentListOWData student) {
        this.student = student;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers receive id 6 for this variable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
