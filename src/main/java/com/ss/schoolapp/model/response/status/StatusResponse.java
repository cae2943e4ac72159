/*
 * Gson model for a status reply with data, result and message; the data list is untyped, and only
 * the message has a getter.
 */
package com.ss.schoolapp.model.response.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusResponse {
    @SerializedName("data")
    private List<Object> data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public StatusResponse() {
    }

    public String getMessage() {
        return message;
    }
}
