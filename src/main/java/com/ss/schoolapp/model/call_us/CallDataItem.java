/*
 * Gson model with two strings, read from the keys knowlarity_num and school_num and kept exactly
 * as received; it is the data object carried by GetKnowlarityNum.
 */
package com.ss.schoolapp.model.call_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallDataItem {

    /**
     * Both fields stay null when their key is absent.
     */
    @Expose
    @SerializedName("knowlarity_num")
    private String knowlarityNum;
    @Expose
    @SerializedName("school_num")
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
