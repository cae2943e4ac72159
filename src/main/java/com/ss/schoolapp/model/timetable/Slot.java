package com.ss.schoolapp.model.timetable;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * inTime and outTime are plain Strings. Nothing here checks their format or that inTime comes
 * before outTime.
 */
public class Slot {
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("in_time")
    private String inTime;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("out_time")
    private String outTime;

    /**
     * All four values are returned exactly as stored and may be null.
     */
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
