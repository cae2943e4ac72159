/*
 * Defines a student row binding with typed handles for the root layout, avatar image and name
 * text, plus a protected studentData field for the row's current data. Subclasses implement
 * setStudentData to receive that data.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.student.StudentData;

public abstract class StudentItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    protected StudentData studentData;

    protected StudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView avatarImage
        , TextView nameText
        , ImageView statusImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * The parameter is nullable, so an implementation must handle the case where no student is
     * given.
     */
    public abstract void setStudentData(@Nullable StudentData studentData);
}
