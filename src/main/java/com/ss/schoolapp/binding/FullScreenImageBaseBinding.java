/*
 * Gives the full-screen image layout typed access to its zoomable TouchImageView and its toolbar;
 * a subclass locates the views and the constructor stores the two as public final fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.utils.TouchImageView;

public abstract class FullScreenImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TouchImageView fullScreenImageView;
    @NonNull
    public final Toolbar toolbar;
    protected FullScreenImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TouchImageView fullScreenImageView
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenImageView = fullScreenImageView;
        this.toolbar = toolbar;
    }
}
