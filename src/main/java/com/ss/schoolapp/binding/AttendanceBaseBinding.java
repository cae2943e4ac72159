package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stacktips.view.CustomCalendarView;

/**
 * Base of the monthly attendance screen: the calendar, the present, absent and leave counts with
 * their icons, and the toolbar include. The constructor takes each count before its icon.
 */
public abstract class AttendanceBaseBinding extends ViewDataBinding {

    public final TextView absentText;
    public final TextView absentIcon;
    public final TextView leaveText;
    public final TextView leaveIcon;
    public final TextView presentText;
    public final TextView presentIcon;
    public final CustomCalendarView calendarView;
    public final ToolbarBaseBinding toolbarLayout;

    protected AttendanceBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView absentText, TextView absentIcon, TextView leaveText, TextView leaveIcon, TextView presentText, TextView presentIcon, CustomCalendarView calendarView, ToolbarBaseBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.absentText = absentText;
        this.absentIcon = absentIcon;
        this.leaveText = leaveText;
        this.leaveIcon = leaveIcon;
        this.presentText = presentText;
        this.presentIcon = presentIcon;
        this.calendarView = calendarView;
        this.toolbarLayout = toolbarLayout;
    }
}
