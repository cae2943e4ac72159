/*
 * Holds typed handles for a selectable list item: a checkbox, an edit icon, and primary and
 * secondary text lines. It binds no variables; a subclass locates the four views and passes them
 * to the constructor. Callers set text and check state directly through the public final fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final AppCompatImageView timetableStudentEdit;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox selectCheckBox
        , AppCompatImageView timetableStudentEdit
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.timetableStudentEdit = timetableStudentEdit;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
