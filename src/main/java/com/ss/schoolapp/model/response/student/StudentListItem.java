/*
 * Holds one student row parsed by Gson: names, class, parent contact details, school, image,
 * email, message sender and receiver ids with their staff flags, and a call count, each mapped
 * from the JSON key in its annotation. Values are kept exactly as parsed, and the class only reads
 * them back.
 */
package com.ss.schoolapp.model.response.student;

import com.google.gson.annotations.SerializedName;

public class StudentListItem {

    /**
     * mother_ph and sms_no have no getters; only toString reads them.
     */
    @SerializedName("mother_ph")
    private String motherPh;

    /**
     * tot_call is the only numeric field; Gson leaves it 0 when the key is missing and fails to
     * parse the item when the value cannot be read as a number.
     */
    @SerializedName("tot_call")
    private int totCall;

    @SerializedName("sms_no")
    private String smsNo;

    @SerializedName("father_name")
    private String fatherName;

    @SerializedName("student_id")
    private String studentId;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("class_name")
    private String className;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("receiver_id")
    private String receiverId;

    @SerializedName("sender_id")
    private String senderId;

    /**
     * The staff flags stay as the server's strings, with no conversion to boolean.
     */
    @SerializedName("is_sender_staff")
    private String isSenderStaff;

    @SerializedName("is_receiver_staff")
    private String isReceiverStaff;

    @SerializedName("image")
    private String image;

    @SerializedName("email_id")
    private String emailId;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("company_name")
    private String companyName;

    public String getClassName() {
        return className;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImage() {
        return image;
    }

    public String getIsReceiverStaff() {
        return isReceiverStaff;
    }

    public String getIsSenderStaff() {
        return isSenderStaff;
    }

    public String getLastName() {
        return lastName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getStudentId() {
        return studentId;
    }

    public int getTotCall() {
        return totCall;
    }

    /**
     * Prints only seven fields; class, sender and receiver data, image, email and school are left
     * out.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "mother_ph = '" + motherPh + '\'' +
                        ",tot_call = '" + totCall + '\'' +
                        ",sms_no = '" + smsNo + '\'' +
                        ",father_name = '" + fatherName + '\'' +
                        ",student_id = '" + studentId + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        "}";
    }
}
