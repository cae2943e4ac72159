/*
 * Wraps a homework report response, mapping the "data" array to OnlineHomeworkReportData rows next
 * to the message and result strings.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineHomeworkReport {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Has no initializer, so getOnlineHWReportdata returns null when "data" is absent. The field
     * name differs from the key, which does not matter because Gson uses the annotation.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<OnlineHomeworkReportData> onlineHWReportdata;

    @Expose
    @SerializedName("result")
    private String result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<OnlineHomeworkReportData> getOnlineHWReportdata() {
        return onlineHWReportdata;
    }

    public void setOnlineHWReportdata(ArrayList<OnlineHomeworkReportData> onlineHWReportdata) {
        this.onlineHWReportdata = onlineHWReportdata;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
