/*
 * Holds typed references to the attendance summary layout's two labels, three value texts and
 * content container, for callers to fill from code. It binds no variables; a concrete subclass
 * locates the views and passes them to the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AttendanceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView value1Text;
    @NonNull
    public final TextView value2Text;
    @NonNull
    public final TextView value3Text;
    protected AttendanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView footerText
        , TextView label1Text
        , LinearLayout contentLayout
        , TextView startText
        , TextView label2Text
        , TextView label2Text2
        , TextView value1Text
        , TextView value1Text2
        , TextView value2Text
        , View value2View
        , TextView value3Text
    ) {
        // Each field is assigned once here and never changes, so callers can keep the reference
        // for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.label1Text = label1Text;
        this.contentLayout = contentLayout;
        this.label2Text = label2Text;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
    }
}
