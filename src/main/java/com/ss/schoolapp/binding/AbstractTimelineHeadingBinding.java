/*
 * Base binding for a timeline heading layout: it stores the container, several text views, a retry
 * button and a footer as public final fields. It leaves setTimeline to a subclass, which receives
 * a TimelineData and pushes it into those views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class AbstractTimelineHeadingBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView titleText;
    public final Button retryButton;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView labelText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    /**
     * Protected so a subclass implementing setTimeline can keep the model it is given; nothing in
     * this class reads or assigns it.
     */
    protected TimelineData timeline;

    /**
     * Arguments must arrive in this order because the subclass casts each one from a fixed slot of
     * its mapped array.
     */
    protected AbstractTimelineHeadingBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout relativeLayout, final View line1, final FrameLayout container, final TextView titleText, final LinearLayout timelineHeadingContent, final Button retryButton, final TextView dateText, final TextView subtitleText, final TextView detailText, final TextView statusText, final TextView valueText, final TextView labelText, final LinearLayout footerLayout, final TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.retryButton = retryButton;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public abstract void setTimeline(final TimelineData timeline);
}
