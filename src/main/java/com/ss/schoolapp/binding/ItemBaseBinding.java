/*
 * Abstract binding base for an item row. It exposes an image view, a title text and a subtitle
 * text as public final fields, assigned once from a subclass constructor, and adds no flags,
 * variables or binding logic.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, TextView titleText, TextView subtitleText,
                              RelativeLayout rootLayout, TextView doneTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
