/*
 * Top-level Gson envelope for the dashboard response, holding one Data object with the icon lists
 * and a message.
 */
package com.ss.schoolapp.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dashboard {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Bound to the key "reuslt", spelled that way, unlike the "result" key of the other envelopes;
     * changing the annotation value would stop it matching that key.
     */
    @Expose
    @SerializedName("reuslt")
    private String reuslt;

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getReuslt() {
        return this.reuslt;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReuslt(String reuslt) {
        this.reuslt = reuslt;
    }
}
