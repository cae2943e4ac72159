package com.ss.schoolapp.model.marks_entry;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply wrapper for a list of marks plus a message and a result string.
 */
public class MarksMain {

    @a_2
    @c_2("data")
    private List<MarksData> data = new ArrayList<>();
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private String result;

    public List<MarksData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<MarksData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
