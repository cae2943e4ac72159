/*
 * One student row from getStudentNum or getKnowlarityNum, with names, class and phone numbers. The
 * numbers are kept as strings, so leading zeros or a plus sign survive parsing.
 */
package com.ss.schoolapp.api.response.studentnum;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("class_name")
    private String className;

    @SerializedName("knowlarity_num")
    private String knowlarityNum;

    @SerializedName("staff_num")
    private String staffNum;

    /**
     * The mother's and father's phones come from separate keys, and a missing key makes the getter
     * return null.
     */
    @SerializedName("mother_ph")
    private String motherPhone;

    @SerializedName("father_name")
    private String fatherName;

    @SerializedName("student_id")
    private String studentId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("father_ph")
    private String fatherPhone;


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

    /**
     * Omits class_name, knowlarity_num and staff_num, so a logged row does not show them.
     */
    @Override
    public String toString() {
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
