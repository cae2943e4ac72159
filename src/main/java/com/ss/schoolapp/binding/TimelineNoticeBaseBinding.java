/*
 * Holds a timeline notice's action button, title, caption, icon and date views as public final
 * fields, plus a TimelineData variable. Subclasses supply setTimelineData.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class TimelineNoticeBaseBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this one is protected and non-final, so a subclass can replace it in
     * setTimelineData and read it back when binding.
     */
    protected TimelineData timelineData;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView captionText;
    public final RoundedImageView iconImage;
    public final TextView dateText;

    protected TimelineNoticeBaseBinding(Object bindingComponent, View root_, int localFieldId, View line1, Button actionButton, TextView titleText, TextView captionText, RoundedImageView iconImage, TextView dateText) {
        super(bindingComponent, root_, localFieldId);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.dateText = dateText;
    }

    public abstract void setTimelineData(TimelineData TimelineData);
}
