/*
 * Holds one student's online homework entry as read by Gson: due and submission dates, status
 * flags, response type, a text answer and attached files. Every scalar, including ids, dates and
 * yes/no flags, is a String. Callers compare or parse the text themselves and get null when a key
 * is absent.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineHomework {

    /**
     * Dates stay unparsed strings in whatever format the JSON carries; nothing here converts or
     * compares them.
     */
    @Expose
    @SerializedName("due_date")
    private String dueDate;
    @Expose
    @SerializedName("homework_online_sub_id")
    private String homeworkOnlineSubId;
    /**
     * isFile, isOnline, isSubmitted and isWorkVerify are flags kept as text. Comparing them needs
     * equals with the expected string rather than ==, and a null check first.
     */
    @Expose
    @SerializedName("is_file")
    private String isFile;
    @Expose
    @SerializedName("is_online")
    private String isOnline;
    @Expose
    @SerializedName("is_submitted")
    private String isSubmitted;
    @Expose
    @SerializedName("is_work_verify")
    private String isWorkVerify;
    @Expose
    @SerializedName("response_type")
    private String responseType;
    /**
     * A String here, while MessageData and Notification hold student ids as int.
     */
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("submission_date")
    private String submissionDate;
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * Explicitly null, so a response without a "files" key leaves getFiles returning null rather
     * than an empty list; check before iterating.
     */
    @Expose
    @SerializedName("files")
    private List<OnlineHomeworkFiles> files = null;

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getHomeworkOnlineSubId() {
        return homeworkOnlineSubId;
    }

    public void setHomeworkOnlineSubId(String homeworkOnlineSubId) {
        this.homeworkOnlineSubId = homeworkOnlineSubId;
    }

    public String getIsFile() {
        return isFile;
    }

    public void setIsFile(String isFile) {
        this.isFile = isFile;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsSubmitted() {
        return isSubmitted;
    }

    public void setIsSubmitted(String isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    public String getIsWorkVerify() {
        return isWorkVerify;
    }

    public void setIsWorkVerify(String isWorkVerify) {
        this.isWorkVerify = isWorkVerify;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<OnlineHomeworkFiles> getFiles() {
        return files;
    }

    public void setFiles(List<OnlineHomeworkFiles> files) {
        this.files = files;
    }

}
