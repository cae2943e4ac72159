/*
 * Holds one sent SMS record read by Gson: the text, when and to whom it was sent, the sender's
 * first and last name, and the two parent phone numbers, each mapped from the JSON key in its
 * annotation. Every field is a string with only a getter, so values stay as parsed.
 */
package com.ss.schoolapp.model.response.sms;

import com.google.gson.annotations.SerializedName;

public class SmsData {

    @SerializedName("sms")
    private String sms;

    @SerializedName("sms_sent_on")
    private String smsSentOn;

    @SerializedName("sms_sent_to")
    private String smsSentTo;

    @SerializedName("sentBy_firstName")
    private String sentByFirstName;

    @SerializedName("sentBy_lastName")
    private String sentByLastName;
    
    @SerializedName("mother_ph")
    private String motherPh;
    
    @SerializedName("father_ph")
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
