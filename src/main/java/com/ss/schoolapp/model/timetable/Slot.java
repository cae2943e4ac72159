/*
 * Describes one timetable slot, which TimeTableMain lists under its slot key. It holds an id, a
 * name and the in_time and out_time values as raw strings. Nothing parses or orders the times, so
 * any text the JSON provides passes through unchanged.
 */
package com.ss.schoolapp.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slot {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("in_time")
    private String inTime;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("out_time")
    private String outTime;

    public String getId() {
        return this.id;
    }

    public String getInTime() {
        return this.inTime;
    }

    public String getName() {
        return this.name;
    }

    public String getOutTime() {
        return this.outTime;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setInTime(String value) {
        this.inTime = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setOutTime(String value) {
        this.outTime = value;
    }
}
