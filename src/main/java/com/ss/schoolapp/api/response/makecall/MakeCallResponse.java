package com.ss.schoolapp.api.response.makecall;

import c.c.c.v.c_2;

/**
 * Wrapper for a call request. The message is exposed so callers can show the server text when data
 * is null.
 */
public class MakeCallResponse {

    @c_2("result")
    private String result;

    @c_2("data")
    private MakeCallData data;

    @c_2("message")
    private String message;

    public MakeCallData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return
                "MakeResponseResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
