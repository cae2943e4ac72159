/*
 * Gson fills the four fields from the JSON keys named in @SerializedName. With no setters, the
 * object is read-only once parsed. Every value, including staff_id and staff_num, is held as a
 * String, and a missing key leaves it null.
 */
package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff member that can be called, with the number to call.
 */
public class CallData {

    @Expose
    @SerializedName("staff_id")
    private String staffId;
    @Expose
    @SerializedName("staff_num")
    private String staffNum;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;

    public String getStaffId() {
        return this.staffId;
    }

    public String getStaffNum() {
        return this.staffNum;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }
}
