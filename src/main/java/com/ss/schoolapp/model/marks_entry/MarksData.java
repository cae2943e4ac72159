/*
 * Holds one subject's marks record, filled either by Gson from a server response or by fromCursor
 * from a local SQLite row. Both paths feed the same setters, so callers read a record the same way
 * whatever its source. getHighest and getTotalMasrks return an empty string instead of null, so
 * callers can use them directly. The other getters return the stored value unchanged, including
 * null.
 */
package com.ss.schoolapp.model.marks_entry;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarksData {
    /**
     * Ids are boxed Integers, so a value parsed from JSON without its key is null, and unboxing it
     * into an int throws. fromCursor always stores a number.
     */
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
    @SerializedName("subject_id")
    private Integer subjectId;
    @Expose
    @SerializedName("company_id")
    private Integer companyId;
    @Expose
    @SerializedName("exam_type")
    private String examType;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("heading_color")
    private String headingColor;
    @Expose
    @SerializedName("obtained_marks")
    private String obtainedMarks;
    /**
     * The JSON key is total_masrks, while fromCursor reads a column named total_marks, and both
     * end up in this field. A rename on either side must be matched in the other place.
     */
    @Expose
    @SerializedName("total_masrks")
    private String totalMasrks;
    @Expose
    @SerializedName("highest")
    private String highest;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("date")
    private String date;


    /**
     * Copies eleven columns from the cursor's current row into a new object; subjectId, createdAt,
     * updatedAt and companyName are not read and stay null. Unlike Icon.fromCursor, it does not
     * check for SQL NULL, so string columns pass null through and getInt results are stored as
     * returned. The caller positions the cursor and keeps ownership of it.
     */
    public static MarksData fromCursor(Cursor cursor) {
        MarksData marksData = new MarksData();
        // Each read looks up the column index by name, and the four ids are read as int and
        // autoboxed by the setters.
        int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
        int studentId = cursor.getInt(cursor.getColumnIndex("student_id"));
        int classId = cursor.getInt(cursor.getColumnIndex("class_id"));
        int companyId = cursor.getInt(cursor.getColumnIndex("company_id"));
        String examType = cursor.getString(cursor.getColumnIndex("exam_type"));
        String subjectName = cursor.getString(cursor.getColumnIndex("subject_name"));
        String headingColor = cursor.getString(cursor.getColumnIndex("heading_color"));
        String obtainedMark = cursor.getString(cursor.getColumnIndex("obtained_marks"));
        String totalMarks = cursor.getString(cursor.getColumnIndex("total_marks"));
        String highest = cursor.getString(cursor.getColumnIndex("highest"));
        String date = cursor.getString(cursor.getColumnIndex("date"));
        marksData.setServerId(serverId);
        marksData.setStudentId(studentId);
        marksData.setClassId(classId);
        marksData.setCompanyId(companyId);
        marksData.setExamType(examType);
        marksData.setSubjectName(subjectName);
        marksData.setHeadingColor(headingColor);
        marksData.setObtainedMarks(obtainedMark);
        marksData.setTotalMasrks(totalMarks);
        marksData.setHighest(highest);
        marksData.setDate(date);
        return marksData;
    }

    public Integer getClassId() {
        return classId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getExamType() {
        return examType;
    }

    public String getHeadingColor() {
        return headingColor;
    }

    public String getHighest() {
        // Maps null to an empty string, so concatenation or display gets blank text rather than
        // the word null.
        if (highest == null) return "";
        return highest;
    }

    public String getObtainedMarks() {
        return obtainedMarks;
    }

    public Integer getServerId() {
        return serverId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTotalMasrks() {
        // Follows the same null-to-empty rule as getHighest; getObtainedMarks has no such guard
        // and can return null.
        if (totalMasrks == null) return "";
        return totalMasrks;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setHeadingColor(String headingColor) {
        this.headingColor = headingColor;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public void setObtainedMarks(String obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTotalMasrks(String totalMasrks) {
        this.totalMasrks = totalMasrks;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
