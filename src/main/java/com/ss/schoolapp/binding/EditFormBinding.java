/*
 * Abstract binding base that exposes three edit texts and two text labels as public final fields,
 * each assigned once from the views a concrete subclass passes to the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final android.widget.EditText editOne;
    public final android.widget.EditText editTwo;
    public final android.widget.EditText editThree;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    /**
     * A subclass must pass views in this parameter order; the three edit texts share one type, so
     * a swap still compiles but wires the wrong widget.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.EditText editOne
        , android.widget.EditText editTwo
        , android.widget.EditText editThree
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
