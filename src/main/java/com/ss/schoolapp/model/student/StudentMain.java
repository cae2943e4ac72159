package com.ss.schoolapp.model.student;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Response wrapper for students; "data" fills the list of StudentData.
 */
public class StudentMain {

    public ArrayList<StudentData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(ArrayList<StudentData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @a_2
    @c_2("result")
    private String result;

    @a_2
    @c_2("message")
    private String message;

    /**
     * Empty by default, so a missing "data" key still leaves a non-null list.
     */
    @a_2
    @c_2("data")
    private ArrayList<StudentData> data = new ArrayList<>();
}
