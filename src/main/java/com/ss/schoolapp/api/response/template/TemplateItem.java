/*
 * One template from getTemplateList; its name, template_name and id each feed a separate list in
 * TemplateListResponse at the same index.
 */
package com.ss.schoolapp.api.response.template;

import com.google.gson.annotations.SerializedName;

public class TemplateItem {

    @SerializedName("template_name")
    private String templateName;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getName() {
        return name;
    }
}
