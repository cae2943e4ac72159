/*
 * Abstract binding for a timeline post card. It keeps a rounded gallery image, a more button, and
 * date, heading and caption texts as public final fields, plus a TimelineData slot that subclasses
 * fill through setTimelineData.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimelinePostBaseBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView galleryImage;
    public final android.widget.Button moreButton;
    public final android.widget.TextView dateView;
    public final android.widget.TextView headingView;
    public final android.widget.TextView captionView;
    protected com.ss.schoolapp.model.timeline.TimelineData mTimeline;
    /**
     * line1 is taken as the first view argument but is not stored; the fields start from
     * galleryImage.
     */
    protected TimelinePostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line1
        , com.makeramen.roundedimageview.RoundedImageView galleryImage
        , android.widget.Button moreButton
        , android.widget.TextView dateView
        , android.widget.TextView headingView
        , android.widget.TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImage = galleryImage;
        this.moreButton = moreButton;
        this.dateView = dateView;
        this.headingView = headingView;
        this.captionView = captionView;
    }

    public abstract void setTimelineData(com.ss.schoolapp.model.timeline.TimelineData TimelineData);

}
