/*
 * Gson model for an action reply with data, result and message; only the message is exposed, and
 * MakeCallDialog shows it after adding a remark.
 */
package com.ss.schoolapp.model.response.action;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionResponse {
    @SerializedName("data")
    private List<Object> data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public ActionResponse() {
    }

    public String getMessage() {
        return message;
    }
}
