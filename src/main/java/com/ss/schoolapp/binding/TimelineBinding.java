/*
 * Abstract binding holder for a timeline row with title, caption and date texts, a rounded icon
 * image and an action button. It also declares a TimelineData variable that subclasses set through
 * setTimelineData and read when they bind.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class TimelineBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView dateText;
    // variables
    protected TimelineData timelineData;

    protected TimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, Button actionButton, TextView titleText1, TextView captionText
        , RoundedImageView iconImage, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // The title field is filled from the parameter named titleText1.
        this.titleText = titleText1;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.dateText = dateText;
    }

    /**
     * The parameter is declared Nullable, so implementations must accept a null entry.
     */
    public abstract void setTimelineData(@Nullable TimelineData timelineData);

}
