package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a titled table: a single TableRow inside a HorizontalScrollView, so wide rows scroll
 * sideways.
 */
public abstract class HorizontalTableBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TableRow tableRow;

    public final HorizontalScrollView tableScrollView;

    /**
     * Argument order is title, subtitle, row, scroll view; implementing subclasses must cast in
     * this order.
     */
    protected HorizontalTableBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TableRow tableRow, HorizontalScrollView tableScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tableRow = tableRow;
        this.tableScrollView = tableScrollView;
    }
}
