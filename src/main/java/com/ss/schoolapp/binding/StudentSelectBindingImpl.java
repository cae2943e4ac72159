/*
 * Binds a student item layout. setStudentData stores the student and sets bit 0x1, invalidateAll
 * sets bit 0x2, and either bit makes executeBindings write the student's name into the name text.
 * All other views are only mapped, never written.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class StudentSelectBindingImpl extends StudentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the name text, is not in this table; mapBindings finds it through its binding
        // tag instead.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.tick_image, 3);
    }

    public StudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Slots 0 and 1 were found by their binding tags, so those tags are cleared now that
        // mapping is done.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            if(dirtyFlags != 0) {
                mDirtyFlags = 0x0L;
            }
        }
        // Reads the field once, so the null check and the getter see the same object.
        com.ss.schoolapp.model.student.StudentData studentData = this.studentData;
        java.lang.String studentDataName = null;

        // Mask 0x3 covers both the data bit and the invalidate bit. For example, after
        // setStudentData the flags are 0x1, 0x1 & 0x3 is nonzero, and so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (studentData != null) {
                    // read studentData.name
                    studentDataName = studentData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When studentData is null the name stays null, and the text view is set from that
            // null rather than left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, studentDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setStudentData(com.ss.schoolapp.model.student.StudentData StudentData) {
        this.studentData = StudentData;
        synchronized(this) {
            // The OR keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
