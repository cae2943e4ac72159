/*
 * Exposes a screen's root frame, its toolbar and the view pager below it as final fields, set once
 * by the protected constructor from views a subclass has already located.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ToolbarPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    protected ToolbarPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , Toolbar toolbar
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
