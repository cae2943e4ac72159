package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one subject row of an exam card: date, subject (in its scroll cell), marks and highest.
 */
public abstract class MarksEntryRowBinding extends ViewDataBinding {

    public final TextView col1;
    public final HorizontalScrollView subjectScroll;
    public final TextView col2;
    public final TextView col3;
    public final TextView col4;

    protected MarksEntryRowBinding(Object bindingComponent, View root, int localFieldCount, TextView col1, HorizontalScrollView subjectScroll, TextView col2, TextView col3, TextView col4) {
        super(bindingComponent, root, localFieldCount);
        this.col1 = col1;
        this.subjectScroll = subjectScroll;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
    }
}
