/*
 * Binds one student row: a RelativeLayout whose two text views show the full name and the standard
 * name of a StudentListOWData item, plus one LinearLayout found by ID and passed to the
 * superclass. setStudent stores the item, sets bit 0 and schedules a rebind. executeBindings
 * snapshots and clears the flags, then builds both strings and writes them into the text views
 * when bit 0 or the full-refresh bit 1 is set.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.online_homework.StudentListOWData;

public class StudentListItemBindingImpl extends StudentListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private long mDirtyFlags;

    static {
        // Slot 3 is the only view looked up by ID; slots 1 and 2 are the tagged text views written
        // in executeBindings.
        sViewsWithIds.put(R.id.student_list_ow_layout, 3);
    }

    public StudentListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String stuName = null;
        String standardName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudentListOWData studentlistowdata = this.student;
        // Mask 3 covers bit 0 from setStudent and bit 1 from invalidateAll; when neither is set
        // the text views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            String lastName;
            if (studentlistowdata != null) {
                standardName = studentlistowdata.getStandardName();
                stuName = studentlistowdata.getFirstName();
                lastName = studentlistowdata.getLastName();
            } else {
                lastName = null;
                standardName = null;
            }
            // A missing student or name part leaves that part empty rather than the word null
            stuName = (stuName != null ? stuName : "") + " " + (lastName != null ? lastName : "");
        } else {
            standardName = null;
        }
        // The separator is always added, so a first name "A" with no last name shows "A ", and a
        // null student shows a single space while standardName stays null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stuName);
            TextViewBindingAdapter.setText(this.mboundView2, standardName);
        }
    }

    @Override
    public void setStudent(StudentListOWData student) {
        this.student = student;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
