/*
 * Shared reply model for getStudentNum and getKnowlarityNum. data is a list of StudentInfo
 * returned as parsed, and toString prints all three keys.
 */
package com.ss.schoolapp.api.response.studentnum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentNumResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private List<StudentInfo> data;

    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no data key.
     */
    public List<StudentInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "GetStudentNumResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
