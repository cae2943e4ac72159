/*
 * Abstract binding base for a class list row that exposes its check box. Subclasses implement
 * setClassData, and the protected classData field is there to hold the value.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.classmodel.ClassData;

public abstract class BaseClassItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    protected ClassData classData;

    protected BaseClassItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox2) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox2;
    }

    public abstract void setClassData(ClassData classData2);
}
