/*
 * Student header parsed from student_detail next to the timeline. Only class, first name and last
 * name have getters; the phone numbers and student_id are read from JSON but have none.
 */
package com.ss.schoolapp.api.response.timeline;

import com.google.gson.annotations.SerializedName;

public class StudentDetail {

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("class_name")
    private String className;

    @SerializedName("mother_ph")
    private String motherPhone;

    @SerializedName("student_id")
    private String studentId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("father_ph")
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
