/*
 * Gson maps a reply with data, result and message, where data is a list of CompanyItem.
 * getSchoolNames and getSchoolIds rebuild two parallel lists on each call, each starting with a
 * placeholder, so index i+1 in both lists refers to data item i.
 */
package com.ss.schoolapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClassResponse {

    @SerializedName("data")
    private List<CompanyItem> data;

    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    private ArrayList<String> schoolNames = new ArrayList<>();
    private ArrayList<String> schoolIds = new ArrayList<>();


    /**
     * Clears and refills the same list object, so an earlier returned list changes too; data must
     * be non-null. Two companies give [" -- Select School -- ", name0, name1].
     */
    public ArrayList<String> getSchoolNames() {
        schoolNames.clear();
        schoolNames.add(" -- Select School -- ");
        for (int i = 0; i < data.size(); i++) {
            schoolNames.add(data.get(i).getCompanyName());
        }
        return schoolNames;
    }

    public ArrayList<String> getSchoolIds() {
        schoolIds.clear();
        schoolIds.add("0");
        for (int i = 0; i < data.size(); i++) {
            schoolIds.add(data.get(i).getCompanyId());
        }
        return schoolIds;
    }

    @Override
    public String toString() {
        return
                "GetClassResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
