package com.ss.schoolapp.api.response.template;

import c.c.c.v.c_2;

/**
 * One template entry. getId gives the value sent back as template_id, and getName gives the text
 * shown to the user.
 */
public class TemplateItem {

    @c_2("template_name")
    private String templateName;

    @c_2("id")
    private String id;

    @c_2("name")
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
