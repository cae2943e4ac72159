/*
 * Holds one message or contact record for the messaging screens, filled either by Gson from the
 * JSON keys in the @SerializedName annotations or from a database row by fromCursor. fromCursor
 * copies the current cursor row into a new instance and derives memberId and isStaff from
 * whichever of the staff or student ids is non-zero. Most members are plain accessors over those
 * fields. getImage turns an empty string into null, and showDate is the only field with no JSON
 * mapping, set through its setter.
 */
package com.ss.schoolapp.model.message;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization works here because every field is a String, a boxed Integer or a primitive.
 */
public class MessageData implements Serializable {

    /**
     * Reads the row the cursor currently points at, so the caller must already have moved it onto
     * a row; this method does not move or close the cursor. Only the listed columns are copied, so
     * message, id, senderId and the read and sent flags keep their defaults of 0, false or null.
     */
    public static MessageData fromCursor(Cursor cursor) {
        MessageData messageData = new MessageData();

        int staff_id = cursor.getInt(cursor.getColumnIndex("staff_id"));
        int student_id = cursor.getInt(cursor.getColumnIndex("student_id"));
        int company_id = cursor.getInt(cursor.getColumnIndex("company_id"));
        int class_id = cursor.getInt(cursor.getColumnIndex("class_id"));
        int userGroupId = cursor.getInt(cursor.getColumnIndex("user_group_id"));

        String class_name = cursor.getString(cursor.getColumnIndex("class_name"));
        String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String image = cursor.getString(cursor.getColumnIndex("image"));
        int status = cursor.getInt(cursor.getColumnIndex("status"));

        String created_at = cursor.getString(cursor.getColumnIndex("created_at"));
        String updated_at = cursor.getString(cursor.getColumnIndex("updated_at"));

        // A non-zero staff id wins. With staff_id 5 and student_id 12, memberId is 5 and isStaff
        // is 1; with staff_id 0 and student_id 12, memberId is 12 and isStaff is 0.
        int isStaff;
        if (staff_id != 0){
            messageData.setMemberId(staff_id);
            isStaff = 1;
        } else {
            messageData.setMemberId(student_id);
            isStaff = 0;
        }

        messageData.setIsStaff(isStaff);

        // Both raw ids are still stored, so the id not chosen as member keeps the value that was
        // read, often 0. These int arguments resolve to the int overloads of setStatffId and
        // setStudentId.
        messageData.setStatffId(staff_id);
        messageData.setStudentId(student_id);
        messageData.setCompanyId(company_id);
        messageData.setClassId(class_id);
        messageData.setClassName(class_name);
        messageData.setCompanyName(company_name);
        messageData.setUserGroupId(userGroupId);
        messageData.setName(name);
        messageData.setImage(image);
        messageData.setStatus(status);
        messageData.setCreatedAt(created_at);
        messageData.setUpdatedAt(updated_at);

        return messageData;
    }

    @Expose
    @SerializedName("is_sender")
    private boolean IsSender;
    /**
     * Boxed Integer, unlike the other ids, so it stays null when neither JSON nor a setter has
     * given it a value.
     */
    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    /**
     * Boxed like studentId; getStatffId describes the unboxing rule.
     */
    @Expose
    @SerializedName("staff_id")
    private Integer statffId;
    @Expose
    @SerializedName("is_staff")
    private int isStaff;

    @Expose
    @SerializedName("is_read")
    private int IsRead;
    /**
     * Kept as a String, while the other flag-like fields are int or boolean.
     */
    @Expose
    @SerializedName("is_receive")
    private String is_receive;
    @Expose
    @SerializedName("member_id")
    private int memberId;
    @Expose
    @SerializedName("msg_member_id")
    private int msgMemberId;
    @Expose
    @SerializedName("msg_replay_text")
    private String msgReplayText;
    @Expose
    @SerializedName("is_sent")
    private boolean isSend;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("sender_id")
    private int senderId;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("unread_message")
    private int unreadMessage;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("company_id")
    private int companyId;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("class_id")
    private int classId;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("user_type")
    private String userType;

    @Expose
    @SerializedName("user_group_id")
    private int userGroupId;

    private boolean showDate;
    @Expose
    @SerializedName("date")
    private String date;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public boolean isSender() {
        return IsSender;
    }

    public void setSender(boolean sender) {
        IsSender = sender;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public int getMsgMemberId() {
        return msgMemberId;
    }

    public void setMsgMemberId(int msgMemberId) {
        this.msgMemberId = msgMemberId;
    }

    public String getMsgReplayText() {
        return msgReplayText;
    }

    public void setMsgReplayText(String msgReplayText) {
        this.msgReplayText = msgReplayText;
    }

    public int getIsStaff() {
        return isStaff;
    }

    public void setIsStaff(int isStaff) {
        this.isStaff = isStaff;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(int userGroupId) {
        this.userGroupId = userGroupId;
    }


    /**
     * Returns int by unboxing the Integer field, so calling it while statffId is null throws
     * NullPointerException. fromCursor always sets it, but JSON without a "staff_id" value leaves
     * it null.
     */
    public int getStatffId() {
        return statffId;
    }

    public void setStatffId(int statffId) {
        this.statffId = statffId;
    }

    /**
     * This overload taking Integer lets a null be stored. An int argument, as fromCursor passes,
     * resolves to the int overload above instead.
     */
    public void setStatffId(Integer statffId) {
        this.statffId = statffId;
    }

    /**
     * Follows the same unboxing rule as getStatffId: a null studentId throws NullPointerException
     * here.
     */
    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Empty and null both come back as null, so callers need only a null check: "" gives null and
     * "a.png" gives "a.png". The stored field still keeps the empty string.
     */
    public String getImage() {

        if (image != null && !image.equals("")) {
            return image;
        } else {
            return null;
        }
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
