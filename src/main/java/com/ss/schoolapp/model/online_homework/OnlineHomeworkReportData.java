package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * One report row per homework. The counts submitted, verified, pending and total_student are
 * strings, so callers must parse them before doing arithmetic.
 */
public class OnlineHomeworkReportData {

    @a_2
    @c_2("submitted")
    private String submitted;
    @a_2
    @c_2("standard_name")
    private String standardName;
    /**
     * Kept as a String here, unlike the int classId in MessageData, so ids from the two models are
     * not directly comparable.
     */
    @a_2
    @c_2("class_id")
    private String classId;
    @a_2
    @c_2("homework")
    private String homework;
    @a_2
    @c_2("homework_id")
    private String homeworkId;
    @a_2
    @c_2("date")
    private String date;

    @a_2
    @c_2("verified")
    private String verified;

    @a_2
    @c_2("pending")
    private String pending;
    @a_2
    @c_2("subject_name")
    private String subjectName;
    @a_2
    @c_2("total_student")
    private String totalStudent;
    @a_2
    @c_2("company_code")
    private String companyCode;

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        this.totalStudent = totalStudent;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
