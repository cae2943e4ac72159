/*
 * Holds one row from the student list of a timetable response, with names, standard, work text and
 * two attendance identifiers, all stored as strings. Several Java names differ from their JSON
 * keys, so the @SerializedName values, not the field names, must match the incoming keys when
 * either side changes.
 */
package com.ss.schoolapp.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeTableStudent {
    /**
     * Reads day_school_attendance_id, and attendanceStudentId below reads
     * day_school_attendance_student_id; both field names drop the day_school prefix that the keys
     * carry.
     */
    @Expose
    @SerializedName("day_school_attendance_id")
    private String attendanceId;
    @Expose
    @SerializedName("day_school_attendance_student_id")
    private String attendanceStudentId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    /**
     * The id and student_id keys are bound to separate fields, and nothing here requires them to
     * be equal or fills one from the other.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * Filled from the standard_name key, not from a key named standard, so renaming this field
     * leaves parsing unaffected.
     */
    @Expose
    @SerializedName("standard_name")
    private String standard;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    /**
     * Stored as received text, with no parsing or length limit, and null when the key is absent.
     */
    @Expose
    @SerializedName("work")
    private String work;

    public String getAttendanceId() {
        return this.attendanceId;
    }

    public String getAttendanceStudentId() {
        return this.attendanceStudentId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getStandard() {
        return this.standard;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public String getWork() {
        return this.work;
    }

    public void setAttendanceId(String value) {
        this.attendanceId = value;
    }

    public void setAttendanceStudentId(String value) {
        this.attendanceStudentId = value;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public void setStandard(String value) {
        this.standard = value;
    }

    public void setStudentId(String value) {
        this.studentId = value;
    }

    public void setWork(String value) {
        this.work = value;
    }
}
