package com.ss.schoolapp.api.response.templateview;

import c.c.c.v.c_2;

/**
 * Wrapper for a template view. getData is null when the payload has no data entry.
 */
public class TemplateViewResponse {

    @c_2("result")
    private String result;

    @c_2("data")
    private TemplatePoints data;

    @c_2("message")
    private String message;

    public TemplatePoints getData() {
        return data;
    }
}
