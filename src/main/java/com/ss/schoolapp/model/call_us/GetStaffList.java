/*
 * Gson envelope that pairs a list of CallData entries under the key data with result and message
 * strings.
 */
package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStaffList {

    /**
     * Unlike the ArrayList envelopes, this starts null, so getData returns null rather than an
     * empty list when the key is missing.
     */
    @SerializedName("data")
    private List<CallData> data = null;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private String result;

    public List<CallData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(List<CallData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
