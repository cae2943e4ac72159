/*
 * Gson model of one icon_auth record. It holds ids for the user, the icon master entry and the
 * record itself, a numeric status, and created_at and updated_at strings.
 */
package com.ss.schoolapp.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconAuth {

    /**
     * Dates stay as the raw strings from the response, and nothing here parses them.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Every numeric field here is a primitive int. A missing or null key leaves 0, and callers
     * cannot tell it apart from a real 0.
     */
    @Expose
    @SerializedName("icon_master_id")
    private int iconMasterId;
    @Expose
    @SerializedName("server_id")
    private int serverId;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_id")
    private int userId;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getIconMasterId() {
        return this.iconMasterId;
    }

    public int getServerId() {
        return this.serverId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIconMasterId(int iconMasterId) {
        this.iconMasterId = iconMasterId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
