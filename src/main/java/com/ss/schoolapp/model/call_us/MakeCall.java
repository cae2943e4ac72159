/*
 * Read-only Gson envelope with no setters, so its fields are filled by deserialisation. Its data
 * is a list of Object, so elements arrive as Gson's generic maps, lists, strings, numbers or
 * booleans.
 */
package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MakeCall {

    @SerializedName("data")
    private List<Object> data;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private String result;

    public List<Object> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }
}
