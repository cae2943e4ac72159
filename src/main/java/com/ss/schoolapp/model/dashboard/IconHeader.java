package com.ss.schoolapp.model.dashboard;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * Priority and server id are primitives, so both read 0 when unset.
 */
public class IconHeader {

    @a_2
    @c_2("created_at")
    private String createdAt;
    /**
     * The key is header_name but the field and accessors are just name.
     */
    @a_2
    @c_2("header_name")
    private String name;
    /**
     * A primitive, so an unset priority reads 0.
     */
    @a_2
    @c_2("header_priority")
    private int priority;
    @a_2
    @c_2("server_id")
    private int serverId;
    @a_2
    @c_2("updated_at")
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
