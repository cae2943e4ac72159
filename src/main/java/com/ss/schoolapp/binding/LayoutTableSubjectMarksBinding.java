/*
 * Binds a TableLayout for one subject: a subject name, a row of five date cells and a row of five
 * marks cells, all found by ID. It has no variables, so invalidateAll only sets one flag and
 * executeBindings only clears it. Nothing in this class writes text into the cells; callers reach
 * them through the superclass fields.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class LayoutTableSubjectMarksBinding extends MarksEntryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For column n, the date cell sits at slot n + 2 and the marks cell at slot n + 8. For
     * example, column 4 maps to date slot 6 and marks slot 12, while slot 2 is the date row, slot
     * 8 the marks row and slot 1 the subject name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.marks_entry_subject_name, 1);
        sViewsWithIds.put(R.id.marks_entry_date_row, 2);
        sViewsWithIds.put(R.id.marks_entry_date_col_1, 3);
        sViewsWithIds.put(R.id.marks_entry_date_col_2, 4);
        sViewsWithIds.put(R.id.marks_entry_date_col_3, 5);
        sViewsWithIds.put(R.id.marks_entry_date_col_4, 6);
        sViewsWithIds.put(R.id.marks_entry_date_col_5, 7);
        sViewsWithIds.put(R.id.marks_entry_marks_row, 8);
        sViewsWithIds.put(R.id.marks_entry_marks_col_1, 9);
        sViewsWithIds.put(R.id.marks_entry_marks_col_2, 10);
        sViewsWithIds.put(R.id.marks_entry_marks_col_3, 11);
        sViewsWithIds.put(R.id.marks_entry_marks_col_4, 12);
        sViewsWithIds.put(R.id.marks_entry_marks_col_5, 13);
    }

    public LayoutTableSubjectMarksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutTableSubjectMarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in groups: the five date cells, the date row, the five marks cells, the
        // marks row, the subject name, and finally the root table at slot 0.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TableRow) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TableRow) bindings[8], (TextView) bindings[1], (TableLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.tableLayout.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
