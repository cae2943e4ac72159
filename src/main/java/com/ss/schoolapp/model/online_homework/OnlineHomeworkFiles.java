package com.ss.schoolapp.model.online_homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file of an online homework: fileName is the server URL of an uploaded file or the local
 * path of one picked for upload; thumbName is the URL of its thumbnail.
 */
public class OnlineHomeworkFiles implements Serializable {

    @Expose
    @SerializedName("file_name")
    private String fileName;
    @Expose
    @SerializedName("thumb_name")
    private String thumbName;

    public String getFileName() {
        return this.fileName;
    }

    public String getThumbName() {
        return this.thumbName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
