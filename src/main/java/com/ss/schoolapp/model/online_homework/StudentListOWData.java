package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * One student row in the online homework list. All values, ids included, are strings exactly as
 * received.
 */
public class StudentListOWData {
    @a_2
    @c_2("homework_id")
    private String homeworkId;

    @a_2
    @c_2("first_name")
    private String firstName;

    @a_2
    @c_2("last_name")
    private String lastName;

    @a_2
    @c_2("standard_name")
    private String standardName;

    /**
     * A String here, while MessageData holds student_id as an Integer, so matching the two needs a
     * conversion.
     */
    @a_2
    @c_2("student_id")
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
