package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final android.widget.LinearLayout container;
    public final com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerInclude;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.TextView toolbarTitle;
    /**
     * The bottomLayout parameter is accepted but never stored, so callers get no field for it.
     */
    protected ButtonRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , android.widget.LinearLayout container
        , com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerInclude
        , androidx.appcompat.widget.AppCompatButton submitButton
        , android.widget.TextView toolbarTitle
    ) {
        // Only five of the six view parameters become fields; bottomLayout is dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.recyclerInclude = recyclerInclude;
        this.submitButton = submitButton;
        this.toolbarTitle = toolbarTitle;
    }

}
