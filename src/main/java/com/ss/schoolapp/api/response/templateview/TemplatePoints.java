/*
 * Start and end points of one template as returned by getTemplateView, both kept as strings
 * exactly as sent.
 */
package com.ss.schoolapp.api.response.templateview;

import com.google.gson.annotations.SerializedName;

public class TemplatePoints {

    @SerializedName("start_point")
    private String startPoint;

    @SerializedName("end_point")
    private String endPoint;

    public String getEndPoint() {
        return endPoint;
    }

    public String getStartPoint() {
        return startPoint;
    }
}
