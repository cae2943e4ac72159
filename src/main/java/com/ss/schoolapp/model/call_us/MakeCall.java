package com.ss.schoolapp.model.call_us;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Has no setters, so its fields are only ever filled from outside the shown methods.
 */
public class MakeCall {

    @c_2("data")
    private List<Object> data;
    @c_2("message")
    private String message;
    @c_2("result")
    private String result;

    public List<Object> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }
}
