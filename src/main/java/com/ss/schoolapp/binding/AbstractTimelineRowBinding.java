/*
 * Base binding for a timeline row layout that keeps its title, caption, date and value text views
 * and an action button as public final fields, and defers binding a TimelineData to a subclass's
 * setTimeline.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class AbstractTimelineRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView captionText;
    public final Button actionButton;
    public final TextView dateText;
    public final TextView valueText;
    /**
     * Left for the subclass that implements setTimeline to hold the current row model; this class
     * does not touch it.
     */
    protected TimelineData timeline;

    protected AbstractTimelineRowBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout2, final View line1, final TextView titleText, final TextView captionText, final LinearLayout footerLayout, final Button actionButton, final TextView dateText, final TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    public abstract void setTimeline(final TimelineData timeline);
}
