package com.ss.schoolapp.model.response.status;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Reply to a status request; only the message is exposed.
 */
public class StatusResponse {
    @c_2("data")
    private List<Object> data;

    @c_2("result")
    private String result;

    @c_2("message")
    private String message;

    public StatusResponse() {
    }

    public String getMessage() {
        return message;
    }
}
