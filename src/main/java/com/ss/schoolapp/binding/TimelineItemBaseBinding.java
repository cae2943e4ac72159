/*
 * Exposes a timeline list item's button and its title, subject and time text views as final
 * fields, and holds the TimelineData that a subclass binds into them through setTimelineData.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.timeline.TimelineData;

public abstract class TimelineItemBaseBinding extends ViewDataBinding {
    /**
     * Item data for the subclass to read; null until assigned.
     */
    protected TimelineData timelineData;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * The container, divider and heading layout are accepted but not stored, so only the four
     * views below get fields.
     */
    protected TimelineItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , View divider
            , LinearLayout headingContent
            , Button button
            , TextView titleText
            , TextView subjectText
            , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subjectText = subjectText;
        this.timeText = timeText;
    }

    public abstract void setTimelineData(@Nullable TimelineData timelineData);
}
