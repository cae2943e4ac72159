package com.ss.schoolapp.api.response.templateview;

import c.c.c.v.c_2;

/**
 * Start and end points of a template view, both kept as strings.
 */
public class TemplatePoints {

    @c_2("start_point")
    private String startPoint;

    @c_2("end_point")
    private String endPoint;

    public String getEndPoint() {
        return endPoint;
    }

    public String getStartPoint() {
        return startPoint;
    }
}
