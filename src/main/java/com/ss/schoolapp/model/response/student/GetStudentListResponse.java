/*
 * Gson model for a student list reply: data holds StudentListItem entries, and result and message
 * are plain strings. Only the list has a getter; toString includes each item's own toString
 * output.
 */
package com.ss.schoolapp.model.response.student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentListResponse {

    @SerializedName("data")
    private List<StudentListItem> data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public List<StudentListItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "GetStudentListResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
