/*
 * Abstract binding base for a timeline entry row. It exposes the title, caption and date texts,
 * the icon, image and thumbnail views, a progress bar, two frames and an action button as public
 * final fields. Subclasses implement setTimelineData.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class BaseTimelineItemBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout bottomFrame;
    public final TextView captionText;
    public final TextView dateText;
    public final ImageView iconView;
    public final ImageView imageView;
    public final FrameLayout imageFrame;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final ImageView thumbnailView;
    public final TextView titleText;
    /**
     * Intended to hold the entry given to setTimelineData. Nothing in this class assigns or reads
     * it, so it stays null unless a subclass sets it.
     */
    protected TimelineData timelineData;

    /**
     * Every field is final and assigned only here, so each child view reference stays fixed for
     * the lifetime of the binding.
     */
    protected BaseTimelineItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout2, ImageView iconView2, TextView captionText2, TextView dateText2, ImageView thumbnailView2, ProgressBar progressBar2, ImageView imageView2, FrameLayout bottomFrame2, FrameLayout imageFrame2, TextView titleText2, View line, Button actionButton2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
        this.iconView = iconView2;
        this.captionText = captionText2;
        this.dateText = dateText2;
        this.thumbnailView = thumbnailView2;
        this.progressBar = progressBar2;
        this.imageView = imageView2;
        this.bottomFrame = bottomFrame2;
        this.imageFrame = imageFrame2;
        this.titleText = titleText2;
        this.actionButton = actionButton2;
    }

    public abstract void setTimelineData(TimelineData timelineData2);
}
