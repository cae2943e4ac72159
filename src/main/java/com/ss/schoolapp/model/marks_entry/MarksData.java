package com.ss.schoolapp.model.marks_entry;

import android.database.Cursor;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * Mark entry for one student and subject. The fields are boxed Integer rather than int, so an
 * unset id is null, not 0.
 */
public class MarksData {
    @a_2
    @c_2("server_id")
    private Integer serverId;
    @a_2
    @c_2("student_id")
    private Integer studentId;
    @a_2
    @c_2("class_id")
    private Integer classId;
    @a_2
    @c_2("subject_id")
    private Integer subjectId;
    @a_2
    @c_2("company_id")
    private Integer companyId;
    @a_2
    @c_2("exam_type")
    private String examType;
    @a_2
    @c_2("subject_name")
    private String subjectName;
    @a_2
    @c_2("heading_color")
    private String headingColor;
    @a_2
    @c_2("obtained_marks")
    private String obtainedMarks;
    @a_2
    @c_2("total_masrks")
    private String totalMasrks;
    @a_2
    @c_2("highest")
    private String highest;
    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("updated_at")
    private String updatedAt;
    @a_2
    @c_2("company_name")
    private String companyName;
    @a_2
    @c_2("date")
    private String date;


    /**
     * Copies one row from the cursor's current position. subjectId, companyName, createdAt and
     * updatedAt are not read here and stay null.
     */
    public static MarksData fromCursor(Cursor cursor) {
        MarksData marksData = new MarksData();
        // The id columns go through getInt, so a SQL NULL becomes a number here rather than a null
        // Integer.
        int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
        int studentId = cursor.getInt(cursor.getColumnIndex("student_id"));
        int classId = cursor.getInt(cursor.getColumnIndex("class_id"));
        int companyId = cursor.getInt(cursor.getColumnIndex("company_id"));
        String examType = cursor.getString(cursor.getColumnIndex("exam_type"));
        String subjectName = cursor.getString(cursor.getColumnIndex("subject_name"));
        String headingColor = cursor.getString(cursor.getColumnIndex("heading_color"));
        String obtainedMark = cursor.getString(cursor.getColumnIndex("obtained_marks"));
        // Reads column "total_marks", while the field's own key is "total_masrks". These two names
        // must be kept apart when renaming.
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

    /**
     * Returns "" instead of null, so display code can use the value without a null check. Other
     * String getters may still return null.
     */
    public String getHighest() {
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

    /**
     * Same rule as getHighest: a null total is returned as "".
     */
    public String getTotalMasrks() {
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
