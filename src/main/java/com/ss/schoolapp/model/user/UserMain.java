package com.ss.schoolapp.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login response: "result" is "success" when the credentials were accepted, and "data" then holds
 * the user.
 */
public class UserMain {

    @Expose
    @SerializedName("data")
    private User user;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public User getUser() {
        return this.user;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }
}
