/*
 * Callback that receives the tapped view and the full class list after a checkbox change.
 */
package com.ss.schoolapp.adapters;

import android.view.View;

import com.ss.schoolapp.model.classmodel.ClassData;

import java.util.ArrayList;

public interface ClassSelectionListener {
    public void onClassSelected(View view, ArrayList<ClassData> classes);
}
