/*
 * Gson envelope whose data key holds a single CallDataItem object rather than a list, alongside
 * result and message strings.
 */
package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetKnowlarityNum {

    /**
     * Starts null, so getData returns null when the response has no data key; callers must check
     * it before reading its fields.
     */
    @Expose
    @SerializedName("data")
    private CallDataItem data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public CallDataItem getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(CallDataItem data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
