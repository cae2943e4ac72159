/*
 * Abstract binding base that exposes a cancel button and a logout button as public final fields.
 * They are assigned once from a subclass constructor, and the class keeps no dirty flags,
 * variables or binding logic of its own.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    public final Button logoutCancelButton;
    public final Button logoutLogoutButton;

    /**
     * Only the two buttons are stored; logoutTextTextview is not kept.
     */
    protected ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button logoutCancelButton, Button logoutLogoutButton, TextView logoutTextTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutCancelButton = logoutCancelButton;
        this.logoutLogoutButton = logoutLogoutButton;
    }
}
