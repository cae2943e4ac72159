package com.ss.schoolapp.model.response.sms;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Wrapper for a list of sent SMS records; result and message are parsed but not exposed.
 */
public class SmsListResponse {

    @c_2("data")
    private List<SmsData> data;

    @c_2("result")
    private String result;

    @c_2("message")
    private String message;

    public List<SmsData> getData() {
        return data;
    }
}
