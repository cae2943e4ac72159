package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.online_homework.StudentListOWData;

/**
 * Base of a selectable student row; the student is its one variable.
 */
public abstract class StudentRowBinding extends ViewDataBinding {

    protected StudentRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected StudentListOWData student;

    public abstract void setStudent(StudentListOWData student);
}
