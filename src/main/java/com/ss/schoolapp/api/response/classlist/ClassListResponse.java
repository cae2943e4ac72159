/*
 * Parses the class list reply and turns its items into two parallel lists for a picker. Names and
 * ids share indexes, with a placeholder name at index 0 paired with id "0".
 */
package com.ss.schoolapp.api.response.classlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassListResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private List<ClassItem> data;

    @SerializedName("message")
    private String message;

    private ArrayList<String> names;

    private ArrayList<String> ids;

    /**
     * Gson calls this no-argument constructor, so names and ids exist after parsing.
     */
    public ClassListResponse() {
        this.names = new ArrayList<>();
        this.ids = new ArrayList<>();
    }

    /**
     * Clears and refills the same list on each call and needs data to be non-null; with two
     * classes A and B it yields [placeholder, A, B].
     */
    public ArrayList<String> getNames() {
        names.clear();

        names.add(" -- Select Class -- ");

        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getStandardName());
        }
        return names;
    }

    public ArrayList<String> getIds() {
        ids.clear();

        ids.add("0");

        for (int i = 0; i < data.size(); i++) {
            ids.add(data.get(i).getClassId());
        }
        return ids;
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
