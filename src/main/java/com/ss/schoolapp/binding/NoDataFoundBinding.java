package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the no-data view: its icon, message and retry button, with the root layout that is shown
 * or hidden as a whole.
 */
public abstract class NoDataFoundBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView noDataIcon;
    public final TextView messageText;
    public final Button retryButton;

    protected NoDataFoundBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView noDataIcon, TextView messageText, Button retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.noDataIcon = noDataIcon;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }
}
