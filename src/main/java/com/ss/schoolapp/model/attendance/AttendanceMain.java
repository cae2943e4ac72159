/*
 * A Gson envelope for an attendance response: a list of AttendanceData under "data", plus
 * "message" and "result" strings, each with a getter and a setter.
 */
package com.ss.schoolapp.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttendanceMain {

    /**
     * Starts as an empty list, so a new object, or one parsed from JSON without a data key,
     * returns an empty list instead of null.
     */
    @Expose
    @SerializedName("data")
    private List<AttendanceData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public List<AttendanceData> getData() {
        return this.data;
    }

    /**
     * Stores the given list reference as is, replacing the default empty list.
     */
    public void setData(List<AttendanceData> data) {
        this.data = data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
