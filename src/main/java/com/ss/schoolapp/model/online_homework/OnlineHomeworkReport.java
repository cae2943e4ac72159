package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Wrapper for the homework report response; the data key maps to onlineHWReportdata and stays null
 * when absent.
 */
public class OnlineHomeworkReport {

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("data")
    private ArrayList<OnlineHomeworkReportData> onlineHWReportdata;

    @a_2
    @c_2("result")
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
