/*
 * Gson envelope holding result and message strings and a list of ClassData items under the key
 * data.
 */
package com.ss.schoolapp.model.classmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassMain {

    /**
     * Initialised empty, so getData is not null when the response lacks a data key; an explicit
     * null in the JSON replaces it with null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<ClassData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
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
