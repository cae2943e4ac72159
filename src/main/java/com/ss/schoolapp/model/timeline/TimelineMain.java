/*
 * Wraps one timeline response. Gson fills result and message from their keys and fills data with
 * TimelineData entries in the order they appear in the JSON array.
 */
package com.ss.schoolapp.model.timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimelineMain {
    /**
     * Data starts empty, so a response without the key yields an empty list. A JSON null still
     * sets it to null.
     */
    @Expose
    @SerializedName("data")
    private List<TimelineData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public List<TimelineData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(List<TimelineData> value) {
        this.data = value;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setResult(String value) {
        this.result = value;
    }
}
