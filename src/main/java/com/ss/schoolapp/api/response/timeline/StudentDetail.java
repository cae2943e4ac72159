package com.ss.schoolapp.api.response.timeline;

import c.c.c.v.c_2;

/**
 * Student summary shown with the timeline. Only the class and name getters are exposed, so the
 * phone and id fields are never read through this type.
 */
public class StudentDetail {

    @c_2("last_name")
    private String lastName;

    @c_2("class_name")
    private String className;

    @c_2("mother_ph")
    private String motherPhone;

    @c_2("student_id")
    private String studentId;

    @c_2("first_name")
    private String firstName;

    @c_2("father_ph")
    private String fatherPhone;

    public String getClassName() {
        return className;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
