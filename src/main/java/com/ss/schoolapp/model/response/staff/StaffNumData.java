/*
 * Wraps the single staff_num string from a server reply; toString prints it as Data{staff_num =
 * ...}.
 */
package com.ss.schoolapp.model.response.staff;

import com.google.gson.annotations.SerializedName;

public class StaffNumData {

    @SerializedName("staff_num")
    private String staffNum;

    public String getStaffNum() {
        return staffNum;
    }

    @Override
    public String toString() {
        return "Data{" +
                "staff_num = '" + staffNum + '\'' +
                "}";
    }
}
