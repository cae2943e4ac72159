/*
 * Holds the view references of a subject marks table for subclasses. The constructor stores the
 * fourteen views passed in, in parameter order, as public final fields.
 * LayoutTableSubjectMarksBinding passes its date columns as col1 to col5 and its marks columns as
 * col6 to col10.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the subject marks card: a date row and a marks row of five cells each (col1 to col5 and
 * col6 to col10), the subject title and the table layout.
 */
public abstract class MarksEntryBindingBase extends ViewDataBinding {

    public final TextView col1;
    public final TextView col2;
    public final TextView col3;
    public final TextView col4;
    public final TextView col5;
    public final TableRow dateRow;
    public final TextView col6;
    public final TextView col7;
    public final TextView col8;
    public final TextView col9;
    public final TextView col10;
    public final TableRow marksRow;
    public final TextView subjectTitle;
    public final TableLayout tableLayout;

    /**
     * Parameter order decides which view lands in which field, so callers must pass each row's
     * five cells ahead of that row's TableRow, as the list reads.
     */
    protected MarksEntryBindingBase(Object bindingComponent, View root, int localFieldCount, TextView col1, TextView col2, TextView col3, TextView col4, TextView col5, TableRow dateRow, TextView col6, TextView col7, TextView col8, TextView col9, TextView col10, TableRow marksRow, TextView subjectTitle, TableLayout tableLayout) {
        super(bindingComponent, root, localFieldCount);
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.col5 = col5;
        this.dateRow = dateRow;
        this.col6 = col6;
        this.col7 = col7;
        this.col8 = col8;
        this.col9 = col9;
        this.col10 = col10;
        this.marksRow = marksRow;
        this.subjectTitle = subjectTitle;
        this.tableLayout = tableLayout;
    }
}
