/*
 * Parses the year list and yields two lists for a picker, names and yearIds, which line up by
 * index. Each has a placeholder at index 0 paired with id "0".
 */
package com.ss.schoolapp.api.response.year;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class YearListResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private List<YearItem> data;

    @SerializedName("message")
    private String message;

    private ArrayList<String> names;

    private ArrayList<String> yearIds;

    /**
     * Gson calls this constructor, so both lists exist after parsing.
     */
    public YearListResponse() {
        this.names = new ArrayList<>();
        this.yearIds = new ArrayList<>();
    }

    public ArrayList<String> getNames() {
        names.clear();

        names.add(" -- Select Year -- ");

        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getName());
        }
        return names;
    }

    /**
     * Clears and refills the same list on each call and needs data to be non-null; two years with
     * ids 5 and 6 give ["0", "5", "6"].
     */
    public ArrayList<String> getYearIds() {
        yearIds.clear();

        yearIds.add("0");

        for (int i = 0; i < data.size(); i++) {
            yearIds.add(data.get(i).getYearId());
        }
        return yearIds;
    }

    @Override
    public String toString() {
        return
                "GetYearListResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
