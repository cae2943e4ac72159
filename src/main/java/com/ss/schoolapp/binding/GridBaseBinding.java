/*
 * Abstract binding base that only forwards the component, root and local field count to
 * ViewDataBinding and exposes no views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GridBaseBinding extends ViewDataBinding {
    protected GridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              GridLayout gridLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
