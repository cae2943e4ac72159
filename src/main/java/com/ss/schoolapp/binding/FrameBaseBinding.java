/*
 * Abstract binding base that only stores references handed in by a subclass constructor: a
 * FrameLayout, a LinearLayout and two child bindings for included layouts. It adds no binding
 * logic, flags or variables of its own.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame screen holding a progress include under progressBarBinding and a nested list
 * binding.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final BaseProgressBinding progressBarBinding;
    public final LayoutRecyclerViewBinding recyclerViewBinding;
    public final LinearLayout rootLayout;

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayout, BaseProgressBinding progressBarBinding,
                               LayoutRecyclerViewBinding recyclerViewBinding, LinearLayout rootLayout) {
        // The fields are assigned only after super returns, so code running inside the
        // ViewDataBinding constructor sees them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressBarBinding = progressBarBinding;
        this.recyclerViewBinding = recyclerViewBinding;
        this.rootLayout = rootLayout;
    }
}
