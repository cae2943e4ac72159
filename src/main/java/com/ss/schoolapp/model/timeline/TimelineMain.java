package com.ss.schoolapp.model.timeline;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TimelineData, this class does not implement Serializable. Serializing an instance of it
 * as a whole would fail, even though its elements could be serialized.
 */
public class TimelineMain {
    @a_2
    @c_2("data")
    private List<TimelineData> data = new ArrayList<>();
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private String result;

    /**
     * The live list is returned, so edits by the caller change this object.
     */
    public List<TimelineData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(List<TimelineData> value) {
        this.data = value;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setResult(String value) {
        this.result = value;
    }
}
