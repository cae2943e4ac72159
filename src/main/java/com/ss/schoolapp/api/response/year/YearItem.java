/*
 * One academic year from getYearList: its display name and the year_id later sent to
 * getStudentList.
 */
package com.ss.schoolapp.api.response.year;

import com.google.gson.annotations.SerializedName;

public class YearItem {

    @SerializedName("name")
    private String name;

    @SerializedName("year_id")
    private String yearId;

    public String getName() {
        return name;
    }

    public String getYearId() {
        return yearId;
    }

    /**
     * Labels itself DataItem, like ClassItem, so logs do not tell the two apart by label.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "name = '" + name + '\'' +
                        ",year_id = '" + yearId + '\'' +
                        "}";
    }
}
