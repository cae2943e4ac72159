/*
 * Describes one sticker entry from a response, binding JSON keys such as "server_id" and
 * "photo_path" to fields through Gson annotations.
 */
package com.ss.schoolapp.model.sticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sticker {

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * Treats an empty path like a missing one: both "" and null return null, so callers need only
     * a null check before loading an image.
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

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    /**
     * Bound from the key "server_id", not "id", and it stays 0 when that key is missing.
     */
    @Expose
    @SerializedName("server_id")
    private int id;

    @Expose
    @SerializedName("photo_path")
    private String photoPath;

    @Expose
    @SerializedName("remark_type")
    private String remarkType;

    @Expose
    @SerializedName("description")
    private String description;
}
