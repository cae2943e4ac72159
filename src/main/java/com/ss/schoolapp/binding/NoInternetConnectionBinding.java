/*
 * Holds the root layout and refresh button of the no-internet view. Both are set once from
 * constructor arguments that the subclass casts from its mapped view array, and the message text
 * is passed in as well.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetConnectionBinding extends ViewDataBinding {

    public final Button refreshButton;

    public final LinearLayout rootLayout;

    protected NoInternetConnectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, Button refreshButton, TextView noInternetConnectionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshButton = refreshButton;
    }
}
