/*
 * Turns an inflated exam-card table into typed view references. mapBindings fills a six-slot array
 * from the id table, the private constructor casts those slots into the base class, and
 * invalidateAll schedules the first pass. With no data variable, a binding pass only clears the
 * dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds an exam card: the title and four column headings inside the table, which is the root and
 * takes the subject rows.
 */
public class LayoutTableTestWiseMarksBinding extends TestWiseMarksTableBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. The casts in the private
        // constructor index by these numbers, so the two must change together.
        sViewsWithIds.put(R.id.test_wise_marks_title, 1);
        sViewsWithIds.put(R.id.test_wise_marks_col_1, 2);
        sViewsWithIds.put(R.id.test_wise_marks_col_2, 3);
        sViewsWithIds.put(R.id.test_wise_marks_col_3, 4);
        sViewsWithIds.put(R.id.test_wise_marks_col_4, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutTableTestWiseMarksBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTableTestWiseMarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root table, becomes rowContainer, and slot 1, the title, is passed last
        // after the four column cells.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TableLayout) bindings[0], (TextView) bindings[1]);
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
