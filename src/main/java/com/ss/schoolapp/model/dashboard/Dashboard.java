package com.ss.schoolapp.model.dashboard;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

public class Dashboard {

    @a_2
    @c_2("data")
    private Data data;
    @a_2
    @c_2("message")
    private String message;
    /**
     * The key, field and accessors all use the spelling "reuslt"; rename them together or not at
     * all.
     */
    @a_2
    @c_2("reuslt")
    private String reuslt;

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getReuslt() {
        return this.reuslt;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReuslt(String reuslt) {
        this.reuslt = reuslt;
    }
}
