/*
 * Wraps a header layout so callers can set its title TextView directly; the subclass supplies the
 * views to the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerDivider
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
