/*
 * Gson model of one class forum post, holding its caption, title, date, media, creator, class and
 * tag fields under the JSON keys named by @SerializedName. Some getters normalise on read.
 * Caption, date and title never return null. Media and staff image return null for both a missing
 * value and an empty one, so callers need one null check to decide whether to show them. Setters
 * store what they are given unchanged, and the normalisation happens only in the getters.
 */
package com.ss.schoolapp.model.blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassForumData {

    @Expose
    @SerializedName("blog_type")
    private Integer blogType;
    @Expose
    @SerializedName("caption")
    private String caption;
    @Expose
    @SerializedName("class_id")
    private Integer classId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("local_path")
    private String localPath;
    /**
     * The Java name differs from the JSON key "media", so the field can be renamed as long as the
     * annotation value stays the same.
     */
    @Expose
    @SerializedName("media")
    private String mediaPath;
    @Expose
    @SerializedName("server_id")
    private Integer serverId;
    @Expose
    @SerializedName("staff_image")
    private String staffImage;
    /**
     * This is a primitive int, unlike the Integer ids above, so a post whose JSON lacks
     * tagged_student or holds null for it reads as 0, not null.
     */
    @Expose
    @SerializedName("tagged_student")
    private int taggedStudent;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getBlogType() {
        return this.blogType;
    }

    /**
     * Returns "" instead of null, so text views can bind it directly; callers cannot tell an empty
     * caption from a missing one.
     */
    public String getCaption() {
        if (this.caption == null) {
            return "";
        }
        return this.caption;
    }

    public Integer getClassId() {
        return this.classId;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getDate() {
        if (this.date == null) {
            return "";
        }
        return this.date;
    }

    public String getGender() {
        return this.gender;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    /**
     * Both null and "" yield null, so a post with media "" returns null here and the presence
     * check is simply getMediaPath() != null.
     */
    public String getMediaPath() {
        if (this.mediaPath == null || this.mediaPath.equals("")) {
            return null;
        }
        return this.mediaPath;
    }

    public Integer getServerId() {
        return this.serverId;
    }

    public String getStaffImage() {
        if (this.staffImage == null || this.staffImage.equals("")) {
            return null;
        }
        return this.staffImage;
    }

    public int getTaggedStudent() {
        return this.taggedStudent;
    }

    public String getTitle() {
        if (this.title == null) {
            return "";
        }
        return this.title;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setBlogType(Integer blogType) {
        this.blogType = blogType;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Stores "" as given; only getMediaPath turns it into null.
     */
    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public void setStaffImage(String staffImage) {
        this.staffImage = staffImage;
    }

    public void setTaggedStudent(int taggedStudent) {
        this.taggedStudent = taggedStudent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
