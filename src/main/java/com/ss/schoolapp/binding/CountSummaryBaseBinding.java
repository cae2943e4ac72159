/*
 * Exposes a three-count summary card's container, date line and three value text views as final
 * fields. A subclass locates the views and passes them in through the protected constructor, and
 * callers then write the counts into the value views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountSummaryBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Value views only; the matching label views have no field, so label text can't be reached
     * through this binding.
     */
    @NonNull
    public final TextView cwCountVal;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView hwCountVal;

    @NonNull
    public final TextView pushCountVal;

    // the label views are passed in but not kept as fields
    protected CountSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView cwCountLabel
            , TextView cwCountVal
            , TextView dateText
            , TextView hwCountLabel
            , TextView hwCountVal
            , TextView pushCountLabel
            , TextView pushCountVal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cwCountVal = cwCountVal;
        this.dateText = dateText;
        this.hwCountVal = hwCountVal;
        this.pushCountVal = pushCountVal;
    }
}
