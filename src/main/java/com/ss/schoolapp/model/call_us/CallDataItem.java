package com.ss.schoolapp.model.call_us;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * Plain holder for two number strings, with no checks on their format.
 */
public class CallDataItem {

    @a_2
    @c_2("knowlarity_num")
    private String knowlarityNum;
    @a_2
    @c_2("school_num")
    private String schoolNum;

    public String getKnowlarityNum() {
        return this.knowlarityNum;
    }

    public String getSchoolNum() {
        return this.schoolNum;
    }

    public void setKnowlarityNum(String knowlarityNum) {
        this.knowlarityNum = knowlarityNum;
    }

    public void setSchoolNum(String schoolNum) {
        this.schoolNum = schoolNum;
    }
}
