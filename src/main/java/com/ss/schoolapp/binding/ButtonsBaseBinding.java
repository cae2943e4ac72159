package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two buttons.
 */
public abstract class ButtonsBaseBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    /**
     * Only the two buttons are stored; buttonText is not kept.
     */
    protected ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button firstButton, Button secondButton, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
