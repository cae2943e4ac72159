package com.ss.schoolapp.model.classmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One class (standard) of a school. checked is the row's selection state in the class pickers;
 * it is not sent by the server.
 */
public class ClassData implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("standard_name")
    private String standardName;
    private boolean checked;

    public int getId() {
        return this.id;
    }

    public String getStandardName() {
        return this.standardName;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
