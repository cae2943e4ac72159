/*
 * Holds a student-list response: the "data" array becomes a list of StudentData, next to the
 * "result" and "message" strings.
 */
package com.ss.schoolapp.model.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentMain {

    public ArrayList<StudentData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(ArrayList<StudentData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Starts empty, so getData returns an empty list, not null, when the response has no "data"
     * key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<StudentData> data = new ArrayList<>();
}
