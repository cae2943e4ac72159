package com.ss.schoolapp.dialog;

import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;

import java.util.ArrayList;

/**
 * One callback shared by the select dialogs and by DialogDataLoader. Each caller uses only the
 * method for its own data, so implementers may get calls on just a few of these. Each position
 * argument is an index into the list that the dialog was given.
 */
public interface SelectCallback {
    void onClassesSelected(ArrayList<ClassData> classes);

    void onCompanyLoaded(CompanyMain companyMain);

    void onCompanySelected(CompanyData company, int selectedPosition);

    void onClassLoaded(ClassMain classMain);

    void onStudentSelected(StudentListOWData student, int selectedPosition);

    void onClassSelected(ClassData classData, int selectedPosition);
}
