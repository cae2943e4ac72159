package com.ss.schoolapp.model.response.staff;

import c.c.c.v.c_2;

/**
 * Holds the single staff_num value from the server reply.
 */
public class StaffNumData {

    @c_2("staff_num")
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
