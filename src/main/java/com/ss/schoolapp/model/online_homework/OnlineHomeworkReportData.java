/*
 * One row of a homework report: which homework, class, standard and subject it covers, its date
 * and company code, and counts of submitted, verified, pending and total students. All values, the
 * counts included, are Strings exactly as they appear in the JSON, and the class only stores them.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineHomeworkReportData {

    /**
     * submitted, verified, pending and totalStudent are numbers held as text. Integer.parseInt
     * throws NumberFormatException on a null or non-digit value, so parse with a guard before
     * doing arithmetic or sorting.
     */
    @Expose
    @SerializedName("submitted")
    private String submitted;
    @Expose
    @SerializedName("standard_name")
    private String standardName;
    /**
     * classId and homeworkId are also strings, so comparing them with int ids from other models
     * needs a conversion.
     */
    @Expose
    @SerializedName("class_id")
    private String classId;
    @Expose
    @SerializedName("homework")
    private String homework;
    @Expose
    @SerializedName("homework_id")
    private String homeworkId;
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("verified")
    private String verified;

    @Expose
    @SerializedName("pending")
    private String pending;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("total_student")
    private String totalStudent;
    /**
     * Read from "company_code", unlike MessageData, which carries an int companyId and a
     * companyName.
     */
    @Expose
    @SerializedName("company_code")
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
