/*
 * Gson fills the five fields from their JSON keys, and there are no setters. totalStudent is held
 * as a String, so the count must be parsed before any arithmetic, and any missing key reads as
 * null rather than zero.
 */
package com.ss.schoolapp.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance entry of a slot: who took it, for which subject and for how many students.
 */
public class TimeTableAttendance {

    @Expose
    @SerializedName("attendance_id")
    private String attendanceId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("total_student")
    private String totalStudent;

    public String getAttendanceId() {
        return this.attendanceId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    /**
     * Returns the count as text, for example "30", or null when total_student was absent.
     */
    public String getTotalStudent() {
        return this.totalStudent;
    }
}
