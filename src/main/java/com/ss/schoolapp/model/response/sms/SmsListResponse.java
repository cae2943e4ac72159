/*
 * Gson model for a reply whose data field is a list of SmsData; only that list is exposed.
 */
package com.ss.schoolapp.model.response.sms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmsListResponse {

    @SerializedName("data")
    private List<SmsData> data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public List<SmsData> getData() {
        return data;
    }
}
