/*
 * Wraps the task summary response: "result", a "messsage" string, and a "data" object parsed into
 * the package's Data class with its counts and task lists.
 */
package com.ss.schoolapp.model.task_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskMasterMainResponse {

    public Data getData() {
        return data;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Bound only to a key spelled "messsage", with three s.
     */
    @Expose
    @SerializedName("messsage")
    private String messsage;

    @Expose
    @SerializedName("result")
    private String result;

}
