/*
 * Abstract binding that exposes four timeline-row views as public final fields and leaves storing
 * a TimelineData to subclasses through the abstract setter.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

/**
 * Base of the attendance row of the timeline: status icon and image, status text and date.
 */
public abstract class TimelineItemBinding extends ViewDataBinding {

    public final TextView timelineIcon;
    public final ImageView timelineImage;
    public final TextView timelineStatus;
    public final TextView timelineDate;

    /**
     * The icon parameter is a TextView, not an ImageView; only timelineImage is an image view.
     */
    protected TimelineItemBinding(Object bindingComponent, View root, int localFieldCount, TextView timelineIcon, ImageView timelineImage, TextView timelineStatus, TextView timelineDate) {
        super(bindingComponent, root, localFieldCount);
        this.timelineIcon = timelineIcon;
        this.timelineImage = timelineImage;
        this.timelineStatus = timelineStatus;
        this.timelineDate = timelineDate;
    }

    /**
     * This class never assigns it, so it reads null unless a subclass's setTimelineData sets it.
     */
    protected TimelineData mTimelineData;

    public abstract void setTimelineData(TimelineData timelineData);
}
