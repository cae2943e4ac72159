package com.ss.schoolapp.model.classmodel;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

public class ClassMain {

    /**
     * Starts as an empty list, not null; setData can still store null.
     */
    @a_2
    @c_2("data")
    private ArrayList<ClassData> data = new ArrayList<>();
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
    private String result;

    public ArrayList<ClassData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public void setData(ArrayList<ClassData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
