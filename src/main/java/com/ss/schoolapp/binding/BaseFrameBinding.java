/*
 * Abstract binding base for a screen built from a frame container plus included toolbar, recycler
 * view and progress bar layouts. Each included layout is exposed as its own child binding object,
 * so callers reach its views through these fields rather than through the root.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final BaseProgressBinding progressBarLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final ToolbarBaseBinding toolbarLayout;

    protected BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer2, BaseProgressBinding progressBarLayout2, LayoutRecyclerViewBinding recyclerViewLayout2, ToolbarBaseBinding toolbarLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer2;
        this.progressBarLayout = progressBarLayout2;
        this.recyclerViewLayout = recyclerViewLayout2;
        this.toolbarLayout = toolbarLayout2;
    }
}
