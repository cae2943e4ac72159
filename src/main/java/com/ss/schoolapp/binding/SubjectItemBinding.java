/*
 * Holds the views of a subject row: a content layout, the subjectNameText and hwCwText views, and
 * a delete button. All are final and set once from constructor arguments.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectItemBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public final ImageButton deleteButton;

    public final TextView hwCwText;

    public final TextView subjectNameText;

    /**
     * The argument order is content layout, item layout, delete button, hwCwText, then
     * subjectNameText, and the subclass casts its slots in this order.
     */
    protected SubjectItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout, LinearLayout subjectItemLayout, ImageButton deleteButton, TextView hwCwText, TextView subjectNameText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.hwCwText = hwCwText;
        this.subjectNameText = subjectNameText;
    }
}
