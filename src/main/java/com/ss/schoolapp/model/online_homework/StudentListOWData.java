/*
 * One student row in that list: the homework id it belongs to, the student's first and last name,
 * standard name and student id, all as Strings read by Gson.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentListOWData {
    @Expose
    @SerializedName("homework_id")
    private String homeworkId;

    /**
     * First and last name arrive separately, so any full name shown is built by the caller. Either
     * part may be null if its key is missing.
     */
    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("standard_name")
    private String standardName;

    @Expose
    @SerializedName("student_id")
    private String studentId;

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
