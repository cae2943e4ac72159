package com.ss.schoolapp.model.staff;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Response wrapper for the staff list: the "data" key fills staffList, and "result" and "message"
 * are kept as plain strings with no checks here.
 */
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
     * Unlike the sticker and student wrappers, this list has no default, so it stays null when
     * "data" is absent.
     */
    @a_2
    @c_2("data")
    private ArrayList<Staff> staffList;

    @a_2
    @c_2("result")
    private String result;

    @a_2
    @c_2("message")
    private String message;
}
