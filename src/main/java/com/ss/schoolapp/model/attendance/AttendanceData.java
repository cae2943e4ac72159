/*
 * An attendance record filled either by Gson, which matches the snake_case JSON keys, or by
 * fromCursor from a local database row. fromCursor reads eight columns and leaves createdAt,
 * updatedAt and serverId null. Because it puts the stored server_id into id, the same record
 * carries its server id under a different getter depending on its source. All other members are
 * plain accessors.
 */
package com.ss.schoolapp.model.attendance;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceData {

    /**
     * The JSON gives id and server_id as separate keys, but fromCursor fills only id.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("server_id")
    private Integer serverId;
    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    @Expose
    @SerializedName("class_id")
    private Integer classId;
    @Expose
    @SerializedName("company_id")
    private Integer companyId;
    /**
     * The JSON keys status and attendance_status are two distinct fields, and fromCursor reads
     * each from its own column.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("attendance_status")
    private String attendanceStatus;
    /**
     * The timestamps are filled only by Gson. Objects built with fromCursor keep both as null.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Reads the cursor's current row, so the caller must position it on a valid row first. Every
     * named column must be in the cursor's projection.
     */
    public static AttendanceData fromCursor(Cursor cursor) {
        AttendanceData data = new AttendanceData();
        // The int values are boxed into Integer fields, so these four are never null on a
        // cursor-built object, while Gson can leave them null.
        int wantId = cursor.getInt(cursor.getColumnIndex("server_id"));
        int studentId = cursor.getInt(cursor.getColumnIndex("student_id"));
        int classId = cursor.getInt(cursor.getColumnIndex("class_id"));
        int companyId = cursor.getInt(cursor.getColumnIndex("company_id"));
        String reason = cursor.getString(cursor.getColumnIndex("reason"));
        String status = cursor.getString(cursor.getColumnIndex("status"));
        String attendanceStatus = cursor.getString(cursor.getColumnIndex("attendance_status"));
        String date = cursor.getString(cursor.getColumnIndex("date"));
        // the stored server id becomes the object's id
        data.setId(wantId);
        // For example, a row with server_id 42 gives getId() 42 and getServerId() null.
        data.setStudentId(studentId);
        data.setClassId(classId);
        data.setCompanyId(companyId);
        data.setReason(reason);
        data.setStatus(status);
        data.setAttendanceStatus(attendanceStatus);
        data.setDate(date);
        return data;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public Integer getClassId() {
        return classId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public Integer getServerId() {
        return serverId;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
