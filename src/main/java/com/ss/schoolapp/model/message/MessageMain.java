/*
 * Wraps one message-list response: Gson fills data with MessageData items, and message and result
 * with the response's text fields.
 */
package com.ss.schoolapp.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageMain {

    /**
     * Starts as an empty list, so getData on an instance built by its constructor returns a list,
     * not null, until setData or deserialization replaces it.
     */
    @Expose
    @SerializedName("data")
    private List<MessageData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public List<MessageData> getData() {
        return data;
    }

    public void setData(List<MessageData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
