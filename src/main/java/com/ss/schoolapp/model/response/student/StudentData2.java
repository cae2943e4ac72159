package com.ss.schoolapp.model.response.student;

import c.c.c.v.c_2;

/**
 * One student row with names, class, parent phones, call count and sender and receiver details.
 * motherPh and smsNo have no getters, so they are visible only through toString.
 */
public class StudentData2 {

    @c_2("mother_ph")
    private String motherPh;

    /**
     * A primitive int, so a missing tot_call key reads as 0.
     */
    @c_2("tot_call")
    private int totCall;

    @c_2("sms_no")
    private String smsNo;

    @c_2("father_name")
    private String fatherName;

    @c_2("student_id")
    private String studentId;

    @c_2("last_name")
    private String lastName;

    @c_2("class_name")
    private String className;

    @c_2("first_name")
    private String firstName;

    @c_2("receiver_id")
    private String receiverId;

    @c_2("sender_id")
    private String senderId;

    @c_2("is_sender_staff")
    private String isSenderStaff;

    @c_2("is_receiver_staff")
    private String isReceiverStaff;

    @c_2("image")
    private String image;

    @c_2("email_id")
    private String emailId;

    @c_2("company_id")
    private String companyId;

    @c_2("company_name")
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

    @Override
    public String toString() {
        // Prints only a subset of the fields; class, company, ids and image are left out.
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
