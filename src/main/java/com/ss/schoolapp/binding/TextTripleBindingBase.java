package com.ss.schoolapp.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with three text views.
 */
public abstract class TextTripleBindingBase extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Subclasses pass the three views in first, second, third order.
     */
    protected TextTripleBindingBase(Object bindingComponent, View root_, int localFieldId, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root_, localFieldId);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
