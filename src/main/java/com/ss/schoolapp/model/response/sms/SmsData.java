package com.ss.schoolapp.model.response.sms;

import c.c.c.v.c_2;

/**
 * One sent SMS with its text, send time, recipient, sender name and both parent phone numbers, all
 * read from the JSON as strings.
 */
public class SmsData {

    @c_2("sms")
    private String sms;

    @c_2("sms_sent_on")
    private String smsSentOn;

    @c_2("sms_sent_to")
    private String smsSentTo;

    @c_2("sentBy_firstName")
    private String sentByFirstName;

    @c_2("sentBy_lastName")
    private String sentByLastName;
    
    @c_2("mother_ph")
    private String motherPh;
    
    @c_2("father_ph")
    private String fatherPh;

    public String getSms() {
        return sms;
    }

    public String getSmsSentOn() {
        return smsSentOn;
    }

    public String getSmsSentTo() {
        return smsSentTo;
    }

    public String getSentByFirstName() {
        return sentByFirstName;
    }

    public String getSentByLastName() {
        return sentByLastName;
    }
    
    public String getFatherPh() {
        return fatherPh;
    }

    public String getMotherPh() {
        return motherPh;
    }

}
