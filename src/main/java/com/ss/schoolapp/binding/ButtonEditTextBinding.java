/*
 * Abstract ViewDataBinding base taking a button, a linear layout and an edit text, whose
 * constructor forwards the binding component, root view and field count to the superclass.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditTextBinding extends ViewDataBinding {
    protected ButtonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonLabel
        , android.widget.LinearLayout formLayout
        , androidx.appcompat.widget.AppCompatEditText inputEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
