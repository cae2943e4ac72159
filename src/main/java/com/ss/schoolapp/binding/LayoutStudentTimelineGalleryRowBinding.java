/*
 * Abstract binding base for a layout that shows one timeline entry. It holds the layout's views as
 * public final fields, keeps a protected timeline variable, and declares an abstract setTimeline
 * for a concrete subclass to implement.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStudentTimelineGalleryRowBinding extends ViewDataBinding {
    protected LayoutStudentTimelineGalleryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View separator
        , android.widget.TextView dateText
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.Button actionButton
        , android.widget.TextView bodyText
        , android.widget.FrameLayout container
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.container = container;
        this.timeText = timeText;
    }
    /**
     * Holds the timeline data the subclass binds from; it starts as null until a subclass assigns
     * it.
     */
    protected com.ss.schoolapp.model.timeline.TimelineData mTimeline;

    public final android.widget.TextView dateText;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.Button actionButton;
    public final android.widget.TextView bodyText;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView timeText;

    /**
     * Left to the generated subclass, which decides how the new value reaches the views.
     */
    public abstract void setTimeline(com.ss.schoolapp.model.timeline.TimelineData Timeline);
}
