package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response listing the phone numbers stored for the student (the numbers a call can be made from).
 */
public class GetStudentNumber {

    @Expose
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return this.data;
    }
}
