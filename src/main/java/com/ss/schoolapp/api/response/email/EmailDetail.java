package com.ss.schoolapp.api.response.email;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sent e-mail: the template's HTML before and after the message, and the message itself.
 */
public class EmailDetail {

    @Expose
    @SerializedName("start_point")
    private String htmlStart;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("end_point")
    private String htmlEnd;

    public String getHtmlStart() {
        return this.htmlStart;
    }

    public String getContent() {
        return this.content;
    }

    public String getHtmlEnd() {
        return this.htmlEnd;
    }
}
