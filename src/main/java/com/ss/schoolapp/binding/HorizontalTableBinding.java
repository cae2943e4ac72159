/*
 * Holds references to two column text views, a table row and a horizontal scroll view, all set
 * once from the arguments a subclass passes to the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalTableBinding extends ViewDataBinding {

    public final TextView marksEntryResultCol1;

    public final TextView marksEntryResultCol2;

    public final TableRow tableRow;

    public final HorizontalScrollView tableScrollView;

    /**
     * Argument order is first column, second column, row, scroll view; implementing subclasses must
     * cast in this order.
     */
    protected HorizontalTableBinding(Object bindingComponent, View root, int localFieldCount, TextView marksEntryResultCol1, TextView marksEntryResultCol2, TableRow tableRow, HorizontalScrollView tableScrollView) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // local fields from it.
        super(bindingComponent, root, localFieldCount);
        this.marksEntryResultCol1 = marksEntryResultCol1;
        this.marksEntryResultCol2 = marksEntryResultCol2;
        this.tableRow = tableRow;
        this.tableScrollView = tableScrollView;
    }
}
