package com.ss.schoolapp.api.response.studentnum;

import c.c.c.v.c_2;

/**
 * One entry of a student-number response. Every field is a String, so numbers arrive as text, and
 * a field absent from the payload stays null.
 */
public class StudentInfo {

    @c_2("last_name")
    private String lastName;

    @c_2("class_name")
    private String className;

    @c_2("knowlarity_num")
    private String knowlarityNum;

    @c_2("staff_num")
    private String staffNum;

    @c_2("mother_ph")
    private String motherPhone;

    @c_2("father_name")
    private String fatherName;

    @c_2("student_id")
    private String studentId;

    @c_2("first_name")
    private String firstName;

    @c_2("father_ph")
    private String fatherPhone;


    /**
     * The getters return the stored value as is, so callers must handle null for any missing
     * field.
     */
    public String getClassName() {
        return className;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherPhone() {
        return fatherPhone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getKnowlarityNum() {
        return knowlarityNum;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMotherPhone() {
        return motherPhone;
    }

    @Override
    public String toString() {
        // Includes only the parent and student fields; class, staff and knowlarity numbers are
        // left out of this text.
        return
                "DataItem{" +
                        "mother_ph = '" + motherPhone + '\'' +
                        ",father_name = '" + fatherName + '\'' +
                        ",student_id = '" + studentId + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",father_ph = '" + fatherPhone + '\'' +
                        "}";
    }
}
