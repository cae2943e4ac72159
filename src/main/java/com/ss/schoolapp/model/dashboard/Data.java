package com.ss.schoolapp.model.dashboard;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Each list starts empty, not null, but its setter can store null.
 */
public class Data {

    /**
     * The field name is plural while its key is singular; the accessors follow the field name.
     */
    @a_2
    @c_2("icon_auth")
    private ArrayList<IconAuth> iconAuths = new ArrayList<>();
    @a_2
    @c_2("icon_header")
    private ArrayList<IconHeader> iconHeader = new ArrayList<>();
    @a_2
    @c_2("icon_master")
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
