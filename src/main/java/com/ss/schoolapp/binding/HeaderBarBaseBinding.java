package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Three of the six view parameters become fields; photoView, rootLayout and extraText are accepted
 * but not kept.
 */
public abstract class HeaderBarBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subTitleView;
    protected HeaderBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView photoView
        , android.widget.TextView titleView
        , android.widget.TextView subTitleView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

}
