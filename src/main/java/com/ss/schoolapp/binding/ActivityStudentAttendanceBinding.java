package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdEditText;

/**
 * Base of the class attendance screen: the date field, the loading text, the select-all label and
 * status, the company/class dropdowns, the student list, the toolbar and the root layout.
 */
public abstract class ActivityStudentAttendanceBinding extends ViewDataBinding {

    public final EdEditText dateText;
    public final TextView loadingView;
    public final TextView headerText;
    public final TextView statusButton;
    public final CompanyClassLayoutBaseBinding dropdownLayout;
    public final LayoutRecyclerViewBinding studentListLayout;
    public final ToolbarBaseBinding toolbarLayout;
    public final LinearLayout rootView;

    protected ActivityStudentAttendanceBinding(Object bindingComponent, View root, int localFieldCount, EdEditText dateText, TextView loadingView, TextView headerText, TextView statusButton, CompanyClassLayoutBaseBinding dropdownLayout, LayoutRecyclerViewBinding studentListLayout, ToolbarBaseBinding toolbarLayout, LinearLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.loadingView = loadingView;
        this.headerText = headerText;
        this.statusButton = statusButton;
        this.dropdownLayout = dropdownLayout;
        this.studentListLayout = studentListLayout;
        this.toolbarLayout = toolbarLayout;
        this.rootView = rootView;
    }
}
