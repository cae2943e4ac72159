/*
 * Model of one dashboard icon, filled in two ways. Gson reads all thirteen fields from JSON
 * icon_master entries, while fromCursor rebuilds an icon from a local database row using only six
 * columns. Most fields are boxed Integer or String, so anything not supplied stays null; userId is
 * a primitive int and stays 0. An icon built from a cursor therefore has no created or updated
 * string, header id, priority, status, user id or view type.
 */
package com.ss.schoolapp.model.dashboard;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconMaster {

    /**
     * The icon_background, icon_unicode and icon_page strings are stored as given, and nothing
     * here validates or converts them.
     */
    @Expose
    @SerializedName("icon_background")
    private String background;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("icon_header_id")
    private Integer headerId;
    @Expose
    @SerializedName("header_name")
    private String headerName;
    @Expose
    @SerializedName("icon_name")
    private String name;
    @Expose
    @SerializedName("icon_page")
    private String page;
    @Expose
    @SerializedName("icon_priority")
    private Integer priority;
    /**
     * Holds server_id from JSON, but fromCursor fills it from the icon_master_id column instead.
     */
    @Expose
    @SerializedName("server_id")
    private Integer serverId;
    @Expose
    @SerializedName("icon_status")
    private Integer status;
    @Expose
    @SerializedName("icon_unicode")
    private String unicode;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * The only primitive field, so it is 0, never null, when absent.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("view_type")
    private String viewType;

    /** Builds an icon from a local database row; missing values become 0 or "". */
    public static IconMaster fromCursor(Cursor cursor) {
        // The cursor must already be on a row. No column beyond these six is read, so the other
        // fields keep their defaults.
        IconMaster iconMaster = new IconMaster();
        // The icon_master_id column feeds serverId below, so a row whose icon_master_id is NULL
        // yields getServerId() == 0 rather than null.
        int iconMasterId = cursor.isNull(cursor.getColumnIndex("icon_master_id")) ? 0 : cursor.getInt(cursor.getColumnIndex("icon_master_id"));
        String name = cursor.isNull(cursor.getColumnIndex("icon_name")) ? "" : cursor.getString(cursor.getColumnIndex("icon_name"));
        String unicode = cursor.isNull(cursor.getColumnIndex("icon_unicode")) ? "" : cursor.getString(cursor.getColumnIndex("icon_unicode"));
        String background = cursor.isNull(cursor.getColumnIndex("icon_background")) ? "" : cursor.getString(cursor.getColumnIndex("icon_background"));
        String page = cursor.isNull(cursor.getColumnIndex("icon_page")) ? "" : cursor.getString(cursor.getColumnIndex("icon_page"));
        // header_name is copied but icon_header_id is not, so getHeaderId() returns null for icons
        // built from a cursor.
        String headerName = cursor.isNull(cursor.getColumnIndex("header_name")) ? "" : cursor.getString(cursor.getColumnIndex("header_name"));
        // Values are read first and assigned afterwards; the order of these setter calls does not
        // matter, because each touches a different field.
        iconMaster.setServerId(iconMasterId);
        iconMaster.setName(name);
        iconMaster.setUnicode(unicode);
        iconMaster.setBackground(background);
        iconMaster.setPage(page);
        iconMaster.setHeaderName(headerName);
        return iconMaster;
    }

    public String getBackground() {
        return this.background;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public Integer getHeaderId() {
        return this.headerId;
    }

    public String getHeaderName() {
        return this.headerName;
    }

    public String getName() {
        return this.name;
    }

    public String getPage() {
        return this.page;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public Integer getServerId() {
        return this.serverId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getUnicode() {
        return this.unicode;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getViewType() {
        return this.viewType;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHeaderId(Integer headerId) {
        this.headerId = headerId;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
