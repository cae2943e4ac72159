/*
 * Exposes a zoomable image screen's container layout and its TouchImageView as final fields, which
 * a subclass fills once through the protected constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.utils.TouchImageView;

public abstract class TouchImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TouchImageView image;

    protected TouchImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TouchImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }
}
