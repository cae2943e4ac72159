/*
 * Binds one ClassData item to a row whose FrameLayout root holds a checkbox. setClassData stores
 * the item and sets bit 0, and invalidateAll sets bit 1. executeBindings copies and clears the
 * flags and, when either bit was set, writes the item's standard name into the checkbox text.
 * Flags are read and cleared under the object's lock, so a change made during a pass schedules
 * another pass.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ss.schoolapp.model.classmodel.ClassData;

public class ClassItemBinding extends BaseClassItemBinding {

    private final FrameLayout rootLayout;
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    public ClassItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with no includes and no id map: slot 0 is the FrameLayout root and slot 1 the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the null (invalidate-all) entry of the flag mapping below; it is
                // set alone, replacing the initial -1.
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
    public void setClassData(@Nullable ClassData classData) {
        // The field is written before the flag is raised, so the pass that executeBindings runs
        // afterwards reads the new item from this.classData.
        this.classData = classData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the classData variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassData classData = this.classData;
        String classDataStandardName = null;
        // Mask 0x3 covers both the classData bit and the invalidate-all bit. For example, after
        // setClassData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read; a null
        // item leaves classDataStandardName null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (classData != null) {
                classDataStandardName = classData.getStandardName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask guards the write, so the checkbox text is only touched on a pass where
            // the item changed or everything was invalidated, and a null name is passed to the
            // adapter as null.
            TextViewBindingAdapter.setText(this.checkBox, classDataStandardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): classData
        flag 1 (0x2L): null
    flag mapping end*/
}
