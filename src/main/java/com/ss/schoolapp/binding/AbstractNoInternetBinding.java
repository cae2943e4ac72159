/*
 * Base binding for a layout made of a RelativeLayout container with a retry Button, exposing both
 * as public final fields that a subclass fills once from its mapped views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoInternetBinding extends ViewDataBinding {

    public final RelativeLayout retryContainer;
    public final Button retryButton;

    protected AbstractNoInternetBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout retryContainer, final Button retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryContainer = retryContainer;
        this.retryButton = retryButton;
    }
}
