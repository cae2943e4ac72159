/*
 * Holds one row of the main task list inside Data: ids, name, start and end times, category name
 * and several flags, each kept as the String the JSON sent. Its keys are the same as
 * PendingTaskList's, but the two types are separate, so code that takes one cannot accept the
 * other without copying.
 */
package com.ss.schoolapp.model.task_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskList {

    public String getAssign_id() {
        return assign_id;
    }

    /**
     * "complete" comes back as raw text, so any test for done versus not done must compare against
     * the exact string the server uses.
     */
    public String getComplete() {
        return complete;
    }

    /**
     * Like is_repeat, a flag held as a string rather than a boolean; nothing here parses or
     * validates it.
     */
    public String getIs_qrcode() {
        return is_qrcode;
    }

    public String getIs_repeat() {
        return is_repeat;
    }

    public String getTask_cat_name() {
        return task_cat_name;
    }

    public String getTask_complete_id() {
        return task_complete_id;
    }

    public String getTask_end_time() {
        return task_end_time;
    }

    public String getTask_list_id() {
        return task_list_id;
    }

    public String getTask_name() {
        return task_name;
    }

    /**
     * Unparsed time text. Sorting or comparing rows by time needs a parse first, since string
     * order matches time order only for some formats.
     */
    public String getTask_start_time() {
        return task_start_time;
    }

    public String getUnique() {
        return unique;
    }

    public void setAssign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public void setIs_qrcode(String is_qrcode) {
        this.is_qrcode = is_qrcode;
    }

    public void setIs_repeat(String is_repeat) {
        this.is_repeat = is_repeat;
    }

    public void setTask_cat_name(String task_cat_name) {
        this.task_cat_name = task_cat_name;
    }

    public void setTask_complete_id(String task_complete_id) {
        this.task_complete_id = task_complete_id;
    }

    public void setTask_end_time(String task_end_time) {
        this.task_end_time = task_end_time;
    }

    public void setTask_list_id(String task_list_id) {
        this.task_list_id = task_list_id;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_start_time(String task_start_time) {
        this.task_start_time = task_start_time;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }


    /**
     * Every field here stays null when its key is missing. Gson's String adapter also reads a JSON
     * number or boolean into these fields as text, so ids sent as numbers still bind.
     */
    @Expose
    @SerializedName("task_list_id")
    private String task_list_id;

    @Expose
    @SerializedName("task_complete_id")
    private String task_complete_id;

    @Expose
    @SerializedName("assign_id")
    private String assign_id;

    @Expose
    @SerializedName("task_name")
    private String task_name;

    @Expose
    @SerializedName("task_start_time")
    private String task_start_time;

    @Expose
    @SerializedName("task_end_time")
    private String task_end_time;

    @Expose
    @SerializedName("complete")
    private String complete;

    @Expose
    @SerializedName("is_repeat")
    private String is_repeat;

    @Expose
    @SerializedName("is_qrcode")
    private String is_qrcode;

    @Expose
    @SerializedName("unique")
    private String unique;

    @Expose
    @SerializedName("task_cat_name")
    private String task_cat_name;

}
