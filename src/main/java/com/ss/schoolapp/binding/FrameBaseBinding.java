package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame screen holding a progress include under noDataBinding and a nested list
 * binding.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final BaseProgressBinding noDataBinding;
    public final LayoutRecyclerViewBinding contentStateBinding;
    public final LinearLayout rootLayout;

    /**
     * Stores each argument as it is passed.
     */
    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayout, BaseProgressBinding noDataBinding,
                               LayoutRecyclerViewBinding contentStateBinding, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.noDataBinding = noDataBinding;
        this.contentStateBinding = contentStateBinding;
        this.rootLayout = rootLayout;
    }
}
