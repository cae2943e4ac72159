/*
 * Wraps a single floating action button for layouts that include it, so parent bindings such as
 * the screen bindings here can expose it as one field.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    protected FabBaseBinding(Object bindingComponent, View root, int idx, FloatingActionButton fabParam) {
        super(bindingComponent, root, idx);
        this.fab = fabParam;
    }
}
