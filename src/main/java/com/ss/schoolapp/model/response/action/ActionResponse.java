package com.ss.schoolapp.model.response.action;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Reply to an action request; only the message is exposed.
 */
public class ActionResponse {
    @c_2("data")
    private List<Object> data;

    @c_2("result")
    private String result;

    @c_2("message")
    private String message;

    public ActionResponse() {
    }

    public String getMessage() {
        return message;
    }
}
