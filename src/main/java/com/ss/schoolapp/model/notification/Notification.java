/*
 * Carries one notification's fields as Gson reads them from JSON, with no logic beyond getters and
 * setters. Ids and the silent flag are ints, so a missing key leaves 0. Text fields, including
 * notificationType, userType, webUrl and webPage, stay null when missing.
 */
package com.ss.schoolapp.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Field names keep the snake_case of their JSON keys, so the accessors are getStudent_id,
     * getUser_id and getSender_id. The annotation, not the field name, decides which key Gson
     * reads.
     */
    @Expose
    @SerializedName("student_id")
    private int student_id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("user_id")
    private int user_id;

    @Expose
    @SerializedName("sender_id")
    private int sender_id;

    /**
     * Stored as raw text; nothing here maps it to a fixed set of types.
     */
    @Expose
    @SerializedName("notification_type")
    private String notificationType;

    @Expose
    @SerializedName("user_type")
    private String userType;

    /**
     * An int rather than a boolean, so callers compare it with a number; the values it takes come
     * from the JSON source.
     */
    @Expose
    @SerializedName("is_silent")
    private int isSilent;

    /**
     * webUrl and webPage are separate keys stored side by side; nothing here checks them or
     * requires either one.
     */
    @Expose
    @SerializedName("web_url")
    private String webUrl;

    @Expose
    @SerializedName("web_page")
    private String webPage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public int getIsSilent() {
        return isSilent;
    }

    public void setIsSilent(int isSilent) {
        this.isSilent = isSilent;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }
}
