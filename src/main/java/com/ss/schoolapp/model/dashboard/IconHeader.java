/*
 * Gson model of one dashboard header section, carrying its name, priority, server id and created
 * and updated strings.
 */
package com.ss.schoolapp.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconHeader {

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The Java names drop the prefix: header_name feeds name and header_priority feeds priority,
     * so the annotation, not the field name, must match the key.
     */
    @Expose
    @SerializedName("header_name")
    private String name;
    /**
     * A primitive int, so a header without header_priority reads as 0.
     */
    @Expose
    @SerializedName("header_priority")
    private int priority;
    /**
     * Also an int, so an absent server_id reads as 0.
     */
    @Expose
    @SerializedName("server_id")
    private int serverId;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getName() {
        return this.name;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getServerId() {
        return this.serverId;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
