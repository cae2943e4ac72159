/*
 * Abstract binding base for a list screen. It exposes an image view, a multi-choice recycler view
 * and three child bindings for included layouts (no internet, progress and toolbar) as public
 * final fields, assigned once by a subclass constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.davidecirillo.multichoicerecyclerview.MultiChoiceRecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * These three fields hold bindings, not views. Concrete bindings in this package register such
     * children with setContainedBinding and forward rebinds to them.
     */
    public final NoInternetConnectionBinding noInternetBinding;
    public final BaseProgressBinding progressBarBinding;
    public final ToolbarBaseBinding toolbarBinding;
    public final MultiChoiceRecyclerView multiChoiceRecyclerView;

    protected RecyclerViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView, NoInternetConnectionBinding noInternetBinding,
                                      BaseProgressBinding progressBarBinding, ToolbarBaseBinding toolbarBinding,
                                      MultiChoiceRecyclerView multiChoiceRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.noInternetBinding = noInternetBinding;
        this.progressBarBinding = progressBarBinding;
        this.toolbarBinding = toolbarBinding;
        this.multiChoiceRecyclerView = multiChoiceRecyclerView;
    }
}
