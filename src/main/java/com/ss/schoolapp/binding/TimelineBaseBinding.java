/*
 * Abstract binding base for a timeline row. It exposes seven of its views as public final fields
 * and holds the current TimelineData in a protected field for subclasses to read. setTimeline is
 * abstract, so each concrete binding decides how a new item is stored and pushed into the views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class TimelineBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView captionText;
    public final TextView dateText;
    public final TextView remarksText;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView textViewCount;

    /**
     * Not final and not set by the constructor, so it stays null until a subclass stores a value.
     * Subclass binding code has to cope with null here.
     */
    protected TimelineData timelineData;

    protected TimelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout containterRootLayout, View line,
                                  LinearLayout buttonsLinearLayout, Button actionButton,
                                  TextView captionText, TextView dateText, TextView remarksText,
                                  LinearLayout rootLayout, TextView titleText, TextView textViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.dateText = dateText;
        this.remarksText = remarksText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.textViewCount = textViewCount;
    }
    
    /**
     * Implementations receive the item to display and are responsible for storing it and
     * scheduling a rebind.
     */
    public abstract void setTimeline(TimelineData timelineData);
}
