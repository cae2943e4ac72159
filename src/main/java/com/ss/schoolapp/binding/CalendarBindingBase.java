/*
 * Holds the calendar screen's next and previous buttons, month label and toolbar binding as public
 * final fields, set once by the constructor and readable by any caller.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarBindingBase extends ViewDataBinding {
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    public final TextView monthText;
    public final ToolbarBaseBinding toolbar;

    /**
     * Arguments arrive in next, previous, month text, toolbar order, which differs from the slot
     * order CalendarBinding reads them from.
     */
    protected CalendarBindingBase(Object bindingComponent, View root_, int localFieldId, ImageButton nextButton, ImageButton previousButton, TextView monthText, ToolbarBaseBinding toolbar) {
        super(bindingComponent, root_, localFieldId);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.monthText = monthText;
        this.toolbar = toolbar;
    }
}
