/*
 * Wraps a student-list response for online homework: "data" becomes StudentListOWData rows, and
 * message and result are plain strings.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentListOW {
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Has no initializer, so it is null when the response lacks "data"; callers check it before
     * looping.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<StudentListOWData> studentListOWData;

    @Expose
    @SerializedName("result")
    private String result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<StudentListOWData> getStudentListOWData() {
        return studentListOWData;
    }

    public void setStudentListOWData(ArrayList<StudentListOWData> studentListOWData) {
        this.studentListOWData = studentListOWData;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
