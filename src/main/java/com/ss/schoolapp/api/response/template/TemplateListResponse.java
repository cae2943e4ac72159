/*
 * Parses the template list and exposes three lists built from its items. The lists line up by
 * index, and each starts with a placeholder entry at index 0.
 */
package com.ss.schoolapp.api.response.template;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TemplateListResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private List<TemplateItem> data;

    @SerializedName("message")
    private String message;

    private ArrayList<String> names;

    private ArrayList<String> templateNames;

    private ArrayList<String> ids;

    /**
     * Gson calls this constructor, so the three lists are ready before any getter runs.
     */
    public TemplateListResponse() {
        this.names = new ArrayList<>();
        this.templateNames = new ArrayList<>();
        this.ids = new ArrayList<>();
    }

    public ArrayList<String> getNames() {
        names.clear();

        names.add(" Select Custom Template ");

        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getName());
        }
        return names;
    }

    /**
     * Uses the same placeholder text as getNames, so position i matches across all three lists.
     * With one template T the lists are [placeholder, T.name], [placeholder, T.template_name] and
     * ["0", T.id].
     */
    public ArrayList<String> getTemplateNames() {
        templateNames.clear();

        templateNames.add(" Select Custom Template ");

        for (int i = 0; i < data.size(); i++) {
            templateNames.add(data.get(i).getTemplateName());
        }
        return templateNames;
    }

    public ArrayList<String> getIds() {
        ids.clear();

        ids.add("0");

        for (int i = 0; i < data.size(); i++) {
            ids.add(data.get(i).getId());
        }

        return ids;
    }
}
