package com.ss.schoolapp.api.response.year;

import c.c.c.v.c_2;

/**
 * One academic year. The year id is kept as a string and is what ApiService sends as year_id.
 */
public class YearItem {

    @c_2("name")
    private String name;

    @c_2("year_id")
    private String yearId;

    public String getName() {
        return name;
    }

    public String getYearId() {
        return yearId;
    }

    /**
     * Debug text only, with the same layout as the other item types.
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
