/*
 * Gson model for a reply carrying one StaffNumData object under data, plus result and message
 * strings; only data has a getter, and toString prints all three.
 */
package com.ss.schoolapp.model.response.staff;

import com.google.gson.annotations.SerializedName;

public class GetStaffNumResponse {

    @SerializedName("data")
    private StaffNumData data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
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
