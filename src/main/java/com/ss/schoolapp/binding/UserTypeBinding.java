/*
 * Holds a heading text and four pairs of FrameLayout and TextView, named for parent, school,
 * student and teacher. All are set once from constructor arguments that a subclass casts from its
 * mapped view array.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserTypeBinding extends ViewDataBinding {

    public final TextView headingText;

    public final FrameLayout parentLayout;

    public final TextView parentText;

    public final FrameLayout schoolLayout;

    public final TextView schoolText;

    public final FrameLayout studentLayout;

    public final TextView studentText;

    public final FrameLayout teacherLayout;

    public final TextView teacherText;

    /**
     * The parameters run heading, then parent, school, student and teacher, with each layout
     * before its text. UserTypeBindingImpl must cast its slots in exactly this order.
     */
    protected UserTypeBinding(Object bindingComponent, View root, int localFieldCount, TextView headingText, FrameLayout parentLayout, TextView parentText, FrameLayout schoolLayout, TextView schoolText, FrameLayout studentLayout, TextView studentText, FrameLayout teacherLayout, TextView teacherText) {
        super(bindingComponent, root, localFieldCount);
        this.headingText = headingText;
        this.parentLayout = parentLayout;
        this.parentText = parentText;
        this.schoolLayout = schoolLayout;
        this.schoolText = schoolText;
        this.studentLayout = studentLayout;
        this.studentText = studentText;
        this.teacherLayout = teacherLayout;
        this.teacherText = teacherText;
    }
}
