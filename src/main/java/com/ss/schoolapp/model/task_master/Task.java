/*
 * Holds the task counts from the "task" object in Data: total, completed, pending and lapsed.
 */
package com.ss.schoolapp.model.task_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Task {

    public int getCompleted_task() {
        return completed_task;
    }

    public int getLapsed_task() {
        return lapsed_task;
    }

    public int getPending_task() {
        return pending_task;
    }

    public int getTotal_task() {
        return total_task;
    }

    public void setCompleted_task(int completed_task) {
        this.completed_task = completed_task;
    }

    public void setLapsed_task(int lapsed_task) {
        this.lapsed_task = lapsed_task;
    }

    public void setPending_task(int pending_task) {
        this.pending_task = pending_task;
    }

    public void setTotal_task(int total_task) {
        this.total_task = total_task;
    }

    /**
     * All four counts are ints, so a missing key reads as 0 rather than null. The counts are
     * stored as sent, and no relation between them is enforced here.
     */
    @Expose
    @SerializedName("total_task")
    private int total_task;

    @Expose
    @SerializedName("completed_task")
    private int completed_task;

    @Expose
    @SerializedName("pending_task")
    private int pending_task;

    @Expose
    @SerializedName("lapsed_task")
    private int lapsed_task;
}
