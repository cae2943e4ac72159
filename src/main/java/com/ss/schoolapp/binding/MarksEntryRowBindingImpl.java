/*
 * Maps one inflated subject row into typed references. mapBindings fills six slots from the id
 * table, the private constructor hands slots 1 to 5 to the base class and keeps the root TableRow
 * itself, and invalidateAll schedules a first pass. With no data variable, that pass only clears
 * the dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds one subject row of an exam card; the subject cell sits in a horizontal scroll view.
 */
public class MarksEntryRowBindingImpl extends MarksEntryRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the HorizontalScrollView around the subject, so the text cells sit in slots 1,
        // 3, 4 and 5; the casts in the constructor follow these numbers.
        sViewsWithIds.put(R.id.test_wise_marks_row_col_1, 1);
        sViewsWithIds.put(R.id.test_wise_marks_row_subject_cell, 2);
        sViewsWithIds.put(R.id.test_wise_marks_row_col_2, 3);
        sViewsWithIds.put(R.id.test_wise_marks_row_col_3, 4);
        sViewsWithIds.put(R.id.test_wise_marks_row_col_4, 5);
    }

    private final TableRow mboundView0;
    private long mDirtyFlags = -1L;

    public MarksEntryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size six is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarksEntryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (HorizontalScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (TableRow) bindings[0];
        // The root row's tag is cleared after mapping; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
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
