/*
 * Abstract ViewDataBinding base that takes a title TextView at construction and declares no fields
 * or variables of its own.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {

    protected TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
