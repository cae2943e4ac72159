package com.ss.schoolapp.model.response.staff;

import c.c.c.v.c_2;

/**
 * Reply whose data is a single staff number object rather than a list.
 */
public class GetStaffNumResponse {

    @c_2("data")
    private StaffNumData data;

    @c_2("result")
    private String result;

    @c_2("message")
    private String message;

    public StaffNumData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GetStaffNumResponse{" +
                "result = '" + result + '\'' +
                ",data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
