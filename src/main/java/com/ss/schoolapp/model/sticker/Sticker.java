package com.ss.schoolapp.model.sticker;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * One sticker record; its id is read from the "server_id" key, not from "id".
 */
public class Sticker {

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * Both a missing path and an empty string come back as null, so callers need only one check.
     * The stored field itself is left unchanged.
     */
    public String getPhotoPath() {
        if ((photoPath == null) || photoPath.equals(""))
            return null;

        return photoPath;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * No normalising happens here; an empty string is kept and only hidden by the getter.
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    @a_2
    @c_2("server_id")
    private int id;

    @a_2
    @c_2("photo_path")
    private String photoPath;

    @a_2
    @c_2("remark_type")
    private String remarkType;

    @a_2
    @c_2("description")
    private String description;
}
