package com.ss.schoolapp.model.call_us;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

public class GetKnowlarityNum {

    /**
     * Starts as null, so callers must check it before reading either number.
     */
    @a_2
    @c_2("data")
    private CallDataItem data = null;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private String result;

    public CallDataItem getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(CallDataItem data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
