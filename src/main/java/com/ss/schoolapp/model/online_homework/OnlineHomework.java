package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.List;

/**
 * One online homework entry. Flags and ids stay strings exactly as received, so callers compare or
 * parse them themselves.
 */
public class OnlineHomework {

    @a_2
    @c_2("due_date")
    private String dueDate;
    @a_2
    @c_2("homework_online_sub_id")
    private String homeworkOnlineSubId;
    @a_2
    @c_2("is_file")
    private String isFile;
    @a_2
    @c_2("is_online")
    private String isOnline;
    @a_2
    @c_2("is_submitted")
    private String isSubmitted;
    @a_2
    @c_2("is_work_verify")
    private String isWorkVerify;
    @a_2
    @c_2("response_type")
    private String responseType;
    @a_2
    @c_2("student_id")
    private String studentId;
    @a_2
    @c_2("submission_date")
    private String submissionDate;
    @a_2
    @c_2("text")
    private String text;
    /**
     * Stays null when the files key is absent or the object is built by hand; callers must
     * null-check before iterating.
     */
    @a_2
    @c_2("files")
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
