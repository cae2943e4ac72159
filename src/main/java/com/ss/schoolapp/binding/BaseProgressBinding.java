/*
 * Abstract binding base for a layout whose only bound view is a progress bar, exposed as a final
 * field that is set once in the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected BaseProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar2) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar2;
    }
}
