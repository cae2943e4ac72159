package com.ss.schoolapp.api.response.timeline;

import c.c.c.v.c_2;

/**
 * Wrapper for the communication timeline. Callers must check getData for null before reading the
 * lists.
 */
public class CommTimelineResponse {

    @c_2("result")
    private String result;

    @c_2("data")
    private CommTimelineData data;

    @c_2("message")
    private String message;

    public CommTimelineData getData() {
        return data;
    }
}
