/*
 * Holds one class from the class list reply, with its id and display name read from the class_id
 * and standard_name keys.
 */
package com.ss.schoolapp.api.response.classlist;

import com.google.gson.annotations.SerializedName;

public class ClassItem {

    @SerializedName("class_id")
    private String classId;

    @SerializedName("standard_name")
    private String standardName;

    public String getClassId() {
        return classId;
    }

    public String getStandardName() {
        return standardName;
    }

    @Override
    public String toString() {
        // Labels itself DataItem, so log lines show that name.
        return
                "DataItem{" +
                        "class_id = '" + classId + '\'' +
                        ",standard_name = '" + standardName + '\'' +
                        "}";
    }
}
