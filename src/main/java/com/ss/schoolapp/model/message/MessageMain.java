package com.ss.schoolapp.model.message;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a message list response: data, a message and a result string.
 */
public class MessageMain {

    @a_2
    @c_2("data")
    private List<MessageData> data = new ArrayList<>();
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private String result;

    public List<MessageData> getData() {
        return data;
    }

    public void setData(List<MessageData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
