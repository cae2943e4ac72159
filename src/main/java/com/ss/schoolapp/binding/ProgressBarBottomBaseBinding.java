/*
 * Abstract binding that exposes a single ProgressBar as a public final field, assigned once from
 * the subclass's constructor argument.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBottomBaseBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    protected ProgressBarBottomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
