/*
 * Groups the dashboard's three icon lists: IconAuth records, IconHeader sections and IconMaster
 * icons. IconAuth entries carry an icon_master_id key, and IconMaster entries carry icon_header_id
 * and header_name keys.
 */
package com.ss.schoolapp.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Each list starts empty, so a response missing one of these keys gives an empty list instead
     * of null.
     */
    @Expose
    @SerializedName("icon_auth")
    private ArrayList<IconAuth> iconAuths = new ArrayList<>();
    @Expose
    @SerializedName("icon_header")
    private ArrayList<IconHeader> iconHeader = new ArrayList<>();
    @Expose
    @SerializedName("icon_master")
    private ArrayList<IconMaster> iconMasters = new ArrayList<>();

    public ArrayList<IconAuth> getIconAuths() {
        return this.iconAuths;
    }

    public ArrayList<IconHeader> getIconHeader() {
        return this.iconHeader;
    }

    public ArrayList<IconMaster> getIconMasters() {
        return this.iconMasters;
    }

    public void setIconAuths(ArrayList<IconAuth> iconAuths) {
        this.iconAuths = iconAuths;
    }

    public void setIconHeader(ArrayList<IconHeader> iconHeader) {
        this.iconHeader = iconHeader;
    }

    public void setIconMasters(ArrayList<IconMaster> iconMasters) {
        this.iconMasters = iconMasters;
    }

}
