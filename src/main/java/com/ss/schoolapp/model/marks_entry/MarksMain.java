/*
 * Wraps a marks response: result and message strings plus a list of MarksData records parsed from
 * the data key.
 */
package com.ss.schoolapp.model.marks_entry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MarksMain {

    @Expose
    @SerializedName("data")
    private List<MarksData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public List<MarksData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<MarksData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
