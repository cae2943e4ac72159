/*
 * Holds one timeline entry as Gson maps it from JSON. Each annotated field binds to the snake_case
 * key named in its @SerializedName, and TimelineMain carries a list of these entries under its
 * data key. Every value except the gallery list is kept as raw text, so callers must parse dates,
 * marks and counts and interpret the is_* fields. The class is Serializable, so a whole entry can
 * also pass through Java object serialization, including the unannotated dateView field.
 */
package com.ss.schoolapp.model.timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes entries serialized before the change fail to deserialize.
 */
public class TimelineData implements Serializable {
    @Expose
    @SerializedName("caption")
    private String caption;
    @Expose
    @SerializedName("class_id")
    private String classId;
    @Expose
    @SerializedName("classwork")
    private String classwork;
    @Expose
    @SerializedName("client_id")
    private String clientId;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("date")
    private String date;
    private String dateView;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("detail")
    private String detail;
    @Expose
    @SerializedName("due_date")
    private String dueDate;
    @Expose
    @SerializedName("examtype")
    private String examtype;
    @Expose
    @SerializedName("examtype_id")
    private String examtypeId;
    @Expose
    @SerializedName("ext")
    private String ext;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    /**
     * Starts as an empty list because Gson builds the object through the no-arg constructor and
     * keeps the initializer. A response lacking gallery_image leaves it empty, but an explicit
     * JSON null for the key overwrites it with null.
     */
    @Expose
    @SerializedName("gallery_image")
    private ArrayList<String> galleryImage = new ArrayList<>();
    @Expose
    @SerializedName("highest")
    private String highest;
    @Expose
    @SerializedName("homework")
    private String homework;
    /**
     * The JSON key is hw_id, not homework_id, so searches for the field name will not find the key
     * it reads.
     */
    @Expose
    @SerializedName("hw_id")
    private String homeworkId;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Like the other is_* fields below, this stores the received text unchanged. Nothing here
     * converts it to a boolean, so checks must compare against whatever string the JSON uses.
     */
    @Expose
    @SerializedName("is_major")
    private String isMajor;
    @Expose
    @SerializedName("is_online")
    private String isOnline;
    @Expose
    @SerializedName("is_submitted")
    private String isSubmitted;
    @Expose
    @SerializedName("is_work_redo")
    private String isWorkRedo;
    @Expose
    @SerializedName("is_work_verify")
    private String isWorkVerify;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("local_path")
    private String localPath;
    /**
     * Marks and highest are both strings, so any arithmetic or comparison on them requires parsing
     * by the caller, which must handle null and non-numeric text.
     */
    @Expose
    @SerializedName("marks")
    private String marks;
    @Expose
    @SerializedName("media_id")
    private String mediaId;
    @Expose
    @SerializedName("media_path")
    private String mediaPath;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Kept as text and never checked against galleryImage. Nothing in this class keeps the two
     * consistent, so the count may differ from the list size.
     */
    @Expose
    @SerializedName("photo_count")
    private String photoCount;
    @Expose
    @SerializedName("remark_type")
    private String remarkType;
    @Expose
    @SerializedName("response_type")
    private String responseType;
    @Expose
    @SerializedName("slot_name")
    private String slotName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("sticker_id")
    private String stickerId;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("work_verifier_remark")
    private String workVerifierRemark;

    /**
     * The getters are plain field reads with no defaulting. Any key absent from the JSON leaves
     * its field null, except galleryImage, which keeps its empty initial list.
     */
    public String getCaption() {
        return this.caption;
    }

    public String getClassId() {
        return this.classId;
    }

    public String getClasswork() {
        return this.classwork;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    /**
     * Returns the date text exactly as received, with no parsing or formatting.
     */
    public String getDate() {
        return this.date;
    }

    /**
     * Stays null unless setDateView has been called, or the JSON carries a dateView key that Gson
     * is allowed to bind.
     */
    public String getDateView() {
        return this.dateView;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getExamtype() {
        return this.examtype;
    }

    public String getExamtypeId() {
        return this.examtypeId;
    }

    public String getExt() {
        return this.ext;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this entry.
     * It can be null after setGalleryImage(null) or a JSON null.
     */
    public ArrayList<String> getGalleryImage() {
        return this.galleryImage;
    }

    public String getHighest() {
        return this.highest;
    }

    public String getHomework() {
        return this.homework;
    }

    public String getHomeworkId() {
        return this.homeworkId;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getIsMajor() {
        return this.isMajor;
    }

    public String getIsOnline() {
        return this.isOnline;
    }

    public String getIsSubmitted() {
        return this.isSubmitted;
    }

    public String getIsWorkRedo() {
        return this.isWorkRedo;
    }

    public String getIsWorkVerify() {
        return this.isWorkVerify;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public String getMarks() {
        return this.marks;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getMediaPath() {
        return this.mediaPath;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPhotoCount() {
        return this.photoCount;
    }

    public String getRemarkType() {
        return this.remarkType;
    }

    public String getResponseType() {
        return this.responseType;
    }

    public String getSlotName() {
        return this.slotName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getToDate() {
        return this.toDate;
    }

    public String getType() {
        return this.type;
    }

    public String getWorkVerifierRemark() {
        return this.workVerifierRemark;
    }

    /**
     * The setters store the given value as is, with no null check, trimming or format validation.
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public void setClasswork(String value) {
        this.classwork = value;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }

    public void setCompanyId(String value) {
        this.companyId = value;
    }

    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Stores the value independently of date; nothing keeps the two fields in step when either one
     * changes.
     */
    public void setDateView(String value) {
        this.dateView = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setDetail(String value) {
        this.detail = value;
    }

    public void setDueDate(String value) {
        this.dueDate = value;
    }

    public void setExamtype(String value) {
        this.examtype = value;
    }

    public void setExamtypeId(String value) {
        this.examtypeId = value;
    }

    public void setExt(String value) {
        this.ext = value;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public void setFromDate(String value) {
        this.fromDate = value;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this entry, and
     * passing null replaces the empty default.
     */
    public void setGalleryImage(ArrayList<String> value) {
        this.galleryImage = value;
    }

    public void setHighest(String value) {
        this.highest = value;
    }

    public void setHomework(String value) {
        this.homework = value;
    }

    public void setHomeworkId(String value) {
        this.homeworkId = value;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public void setIsMajor(String value) {
        this.isMajor = value;
    }

    public void setIsOnline(String value) {
        this.isOnline = value;
    }

    public void setIsSubmitted(String value) {
        this.isSubmitted = value;
    }

    public void setIsWorkRedo(String value) {
        this.isWorkRedo = value;
    }

    public void setIsWorkVerify(String value) {
        this.isWorkVerify = value;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public void setLocalPath(String value) {
        this.localPath = value;
    }

    public void setMarks(String value) {
        this.marks = value;
    }

    public void setMediaId(String value) {
        this.mediaId = value;
    }

    public void setMediaPath(String value) {
        this.mediaPath = value;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setPhotoCount(String value) {
        this.photoCount = value;
    }

    public void setRemarkType(String value) {
        this.remarkType = value;
    }

    public void setResponseType(String value) {
        this.responseType = value;
    }

    public void setSlotName(String value) {
        this.slotName = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setStickerId(String value) {
        this.stickerId = value;
    }

    public void setStudentId(String value) {
        this.studentId = value;
    }

    public void setSubjectName(String value) {
        this.subjectName = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setToDate(String value) {
        this.toDate = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setWorkVerifierRemark(String value) {
        this.workVerifierRemark = value;
    }
}
