package com.ss.schoolapp.api.response.email;

import c.c.c.v.c_2;

/**
 * Wrapper for a single email view. getData is null when the payload has no data entry.
 */
public class EmailViewResponse {

    @c_2("result")
    private String result;

    @c_2("data")
    private EmailDetail data;

    @c_2("message")
    private String message;

    public EmailDetail getData() {
        return data;
    }
}
