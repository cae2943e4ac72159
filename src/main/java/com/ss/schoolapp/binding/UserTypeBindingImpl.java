/*
 * Builds the user type binding by mapping the inflated view into ten slots and casting slots 1 to
 * 9 into the base fields, while keeping the LinearLayout root from slot 0 in a private field. No
 * expressions are bound, so rebinding only clears a dirty flag that hasPendingBindings tests.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class UserTypeBindingImpl extends UserTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slots follow layout order: student at 2 and 3, parent at 4 and 5, teacher at 6 and 7,
        // and school at 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_heading_text, 1);
        sViewsWithIds.put(R.id.user_student_layout, 2);
        sViewsWithIds.put(R.id.user_student_text, 3);
        sViewsWithIds.put(R.id.user_parent_layout, 4);
        sViewsWithIds.put(R.id.user_parent_text, 5);
        sViewsWithIds.put(R.id.user_teacher_layout, 6);
        sViewsWithIds.put(R.id.user_teacher_text, 7);
        sViewsWithIds.put(R.id.user_school_layout, 8);
        sViewsWithIds.put(R.id.user_school_text, 9);
    }

    public UserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to match the base parameters: after the heading at slot 1 come
        // parent (4, 5), school (8, 9), student (2, 3) and teacher (6, 7).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is assigned after super because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, the invalidate flag is bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
