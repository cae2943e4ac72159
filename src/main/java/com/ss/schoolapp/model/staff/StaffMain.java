/*
 * Holds a staff-list response: the JSON "data" array becomes staffList, next to the "result" and
 * "message" strings.
 */
package com.ss.schoolapp.model.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StaffMain {

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<Staff> getStaffList() {
        return staffList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStaffList(ArrayList<Staff> staffList) {
        this.staffList = staffList;
    }

    /**
     * This list has no initializer, unlike the lists in StudentMain and StickerMain. It is null
     * when the response has no "data" key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Staff> staffList;

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("message")
    private String message;
}
