/*
 * Exposes the settings screen's four SwitchCompat views and the included toolbar binding as final
 * fields that a subclass supplies through the constructor. It adds no binding logic of its own.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings screen: the four notification switches and the toolbar include.
 */
public abstract class SwitchesBinding extends ViewDataBinding {

    public final SwitchCompat switchAttendance;
    public final SwitchCompat switchMarks;
    public final SwitchCompat switchTimeline;
    public final SwitchCompat switchWeb;
    public final ToolbarBaseBinding toolbar;

    /**
     * Parameters come in the order attendance, marks, timeline, web, which differs from the id
     * slots SwitchesBindingImpl reads them from.
     */
    protected SwitchesBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchAttendance, SwitchCompat switchMarks, SwitchCompat switchTimeline, SwitchCompat switchWeb, ToolbarBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.switchAttendance = switchAttendance;
        this.switchMarks = switchMarks;
        this.switchTimeline = switchTimeline;
        this.switchWeb = switchWeb;
        this.toolbar = toolbar;
    }
}
