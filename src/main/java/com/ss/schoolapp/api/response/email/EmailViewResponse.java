/*
 * Wraps the reply of viewEmail; only the EmailDetail under data has a getter, while result and
 * message are parsed but not readable.
 */
package com.ss.schoolapp.api.response.email;

import com.google.gson.annotations.SerializedName;

public class EmailViewResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private EmailDetail data;

    @SerializedName("message")
    private String message;

    public EmailDetail getData() {
        return data;
    }
}
