package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing an item's texts, an action button and three checkboxes; it stores each constructor
 * argument in the field of the same name.
 */
public abstract class ClassSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final AppCompatCheckBox thirdCheckBox;

    /**
     * The arguments must be passed in this order, because several share a type and would compile
     * if swapped.
     */
    protected ClassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LinearLayout itemLayout, TextView subtitleText, TextView dateText
        , TextView timeText, TextView statusText, AppCompatButton actionButton, AppCompatCheckBox firstCheckBox
        , AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

}
