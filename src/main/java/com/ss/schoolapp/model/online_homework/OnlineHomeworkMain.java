/*
 * Wraps an online homework response: the "data" array becomes a list of OnlineHomework, with the
 * message and result strings beside it.
 */
package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineHomeworkMain {
    /**
     * Has no initializer, so unlike MessageMain's data this list is null when the response has no
     * "data" key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<OnlineHomework> onlineHomeworks;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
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
