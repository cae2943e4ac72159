/*
 * Reply of getTemplateView; only the TemplatePoints under data has a getter, and it is null if the
 * key is missing.
 */
package com.ss.schoolapp.api.response.templateview;

import com.google.gson.annotations.SerializedName;

public class TemplateViewResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private TemplatePoints data;

    @SerializedName("message")
    private String message;

    public TemplatePoints getData() {
        return data;
    }
}
