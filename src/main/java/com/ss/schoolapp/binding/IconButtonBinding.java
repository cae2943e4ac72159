package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a dashboard icon button: the icon glyph and the name below it.
 */
public abstract class IconButtonBinding extends ViewDataBinding {

    public final TextView iconButtonIcon;
    public final TextView iconButtonName;

    protected IconButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView iconButtonIcon, TextView iconButtonName) {
        super(bindingComponent, root, localFieldCount);
        this.iconButtonIcon = iconButtonIcon;
        this.iconButtonName = iconButtonName;
    }
}
