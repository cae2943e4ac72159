/*
 * Maps one timetable response from JSON through Gson. Result and message sit beside five lists
 * keyed attendance, slot, staff, student and subject. Staff and subject entries share the
 * TimeTableCommon type, so both lists hold the same shape of record. Each list starts empty, so
 * keys missing from a response leave empty lists rather than null, while an explicit JSON null
 * sets that list to null.
 */
package com.ss.schoolapp.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeTableMain {
    @Expose
    @SerializedName("attendance")
    private ArrayList<TimeTableAttendance> attendanceList = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;
    /**
     * Declared as List while the other lists are ArrayList, so setSlotList accepts any List
     * implementation and the other list setters require an ArrayList.
     */
    @Expose
    @SerializedName("slot")
    private List<Slot> slotList = new ArrayList<>();
    @Expose
    @SerializedName("staff")
    private ArrayList<TimeTableCommon> staffList = new ArrayList<>();
    @Expose
    @SerializedName("student")
    private ArrayList<TimeTableStudent> studentList = new ArrayList<>();
    @Expose
    @SerializedName("subject")
    private ArrayList<TimeTableCommon> subjectList = new ArrayList<>();

    /**
     * The getters return the stored lists themselves, so changes made through them alter this
     * response object.
     */
    public ArrayList<TimeTableAttendance> getAttendanceList() {
        return this.attendanceList;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public List<Slot> getSlotList() {
        return this.slotList;
    }

    public ArrayList<TimeTableCommon> getStaffList() {
        return this.staffList;
    }

    public ArrayList<TimeTableStudent> getStudentList() {
        return this.studentList;
    }

    public ArrayList<TimeTableCommon> getSubjectList() {
        return this.subjectList;
    }

    public void setAttendanceList(ArrayList<TimeTableAttendance> value) {
        this.attendanceList = value;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setResult(String value) {
        this.result = value;
    }

    public void setSlotList(List<Slot> value) {
        this.slotList = value;
    }

    public void setStaffList(ArrayList<TimeTableCommon> value) {
        this.staffList = value;
    }

    public void setStudentList(ArrayList<TimeTableStudent> value) {
        this.studentList = value;
    }

    public void setSubjectList(ArrayList<TimeTableCommon> value) {
        this.subjectList = value;
    }
}
