package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Wrapper for the online homework list response; the data key maps to onlineHomeworks.
 */
public class OnlineHomeworkMain {
    @a_2
    @c_2("data")
    private ArrayList<OnlineHomework> onlineHomeworks;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("result")
    private String result;

    public ArrayList<OnlineHomework> getOnlineHomeworks() {
        return onlineHomeworks;
    }

    public void setOnlineHomeworks(ArrayList<OnlineHomework> onlineHomeworks) {
        this.onlineHomeworks = onlineHomeworks;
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
