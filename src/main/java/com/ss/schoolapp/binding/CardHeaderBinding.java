/*
 * Abstract base exposing one RecyclerView field, which a subclass finds in its layout and passes
 * up through the constructor along with the local field count for ViewDataBinding.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the horizontal list of an included header section.
 */
public abstract class CardHeaderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
