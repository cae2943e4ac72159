package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an exam card: the title, four column headings and the table that takes one row per
 * subject (it is also the root).
 */
public abstract class TestWiseMarksTableBinding extends ViewDataBinding {

    public final TextView col1;
    public final TextView col2;
    public final TextView col3;
    public final TextView col4;
    public final TableLayout rowContainer;
    public final TextView titleText;

    protected TestWiseMarksTableBinding(Object bindingComponent, View root, int localFieldCount, TextView col1, TextView col2, TextView col3, TextView col4, TableLayout rowContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.rowContainer = rowContainer;
        this.titleText = titleText;
    }
}
