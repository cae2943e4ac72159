package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a layout whose only view is a RecyclerView.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * recyclerView is also the root view: FragmentMessageGroupBinding casts it from slot 0.
     */
    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
