/*
 * Declares the views of one timeline row and the TimelineData it shows, and leaves the binding of
 * that data to a subclass through the abstract setTimelineData.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class LayoutStudentTimelineCalenderRowBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView dateText;

    public final TextView descriptionText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * This field is never assigned here, so it stays null until a subclass sets it. It is
     * protected so subclasses can read and write it.
     */
    protected TimelineData timelineData;

    protected LayoutStudentTimelineCalenderRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout timelineLayout, View lineView, TextView dateText, TextView descriptionText, TextView timeText, TextView titleText, LinearLayout iconLayout, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    /**
     * Because this method is abstract, callers can set the row's data through the base type
     * without knowing the implementing class.
     */
    public abstract void setTimelineData(TimelineData timelineData);
}
