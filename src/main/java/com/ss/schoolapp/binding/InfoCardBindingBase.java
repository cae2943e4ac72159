package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an info card: a title, icon, subtitle and value, inside a root
 * RelativeLayout.
 */
public abstract class InfoCardBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;
    public final RelativeLayout rootLayout;

    /**
     * containerLayout is accepted but not stored. Only the other five views become fields.
     */
    protected InfoCardBindingBase(Object bindingComponent, View root_, int localFieldId, LinearLayout containerLayout, TextView titleText, ImageView iconImage, TextView subtitleText, TextView valueText, RelativeLayout rootLayout) {
        super(bindingComponent, root_, localFieldId);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }
}
