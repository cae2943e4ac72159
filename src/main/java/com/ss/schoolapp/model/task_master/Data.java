/*
 * Holds the task summary payload: one Task with counts, plus two lists of task rows bound from
 * JSON keys, one of PendingTaskList and one of TaskList.
 */
package com.ss.schoolapp.model.task_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    public List<PendingTaskList> getPending_tasklist() {
        return pending_tasklist;
    }

    public Task getTask() {
        return task;
    }

    public List<TaskList> getTasklist() {
        return tasklist;
    }

    public void setPending_tasklist(List<PendingTaskList> pending_tasklist) {
        this.pending_tasklist = pending_tasklist;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setTasklist(List<TaskList> tasklist) {
        this.tasklist = tasklist;
    }

    @Expose
    @SerializedName("task")
    private Task task;

    /**
     * Stays null until it is set or parsed, unlike the empty lists in StudentMain. A response
     * without this key leaves it null, and the same is true of "tasklist" below.
     */
    @Expose
    @SerializedName("pending_tasklist")
    private List<PendingTaskList> pending_tasklist = null;

    @Expose
    @SerializedName("tasklist")
    private List<TaskList> tasklist = null;

}
