/*
 * Abstract binding that keeps an AppBarLayout, a Toolbar and a title TextView as public final
 * fields, set once from the subclass constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleView;
    /**
     * MainFabMenuBinding casts its slot-2 include to this type.
     */
    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

}
