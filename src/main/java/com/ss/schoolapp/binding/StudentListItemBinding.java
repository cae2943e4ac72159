/*
 * Binding for a student list row whose data is the StudentListOWData held in student; a concrete
 * subclass implements setStudent.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.online_homework.StudentListOWData;

public abstract class StudentListItemBinding extends ViewDataBinding {

    protected StudentListOWData student;

    protected StudentListItemBinding(Object bindingComponent, View v, int idx,  LinearLayout leaveListRootLayout ) {
        super(bindingComponent, v, idx);
    }

    public abstract void setStudent(StudentListOWData studentListOWData);
}
