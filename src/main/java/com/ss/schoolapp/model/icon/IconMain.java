package com.ss.schoolapp.model.icon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the icon list: the icons whose status the dashboard refreshes.
 */
public class IconMain {

    @Expose
    @SerializedName("data")
    private List<Icon> data;

    public List<Icon> getData() {
        return this.data;
    }
}
