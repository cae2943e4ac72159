package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the title, subtitle and both images. containerLayout is accepted but has no field.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.LinearLayout containerLayout
    ) {
        // containerLayout is not stored, so it cannot be reached from this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
