/*
 * One event in a student's communication timeline, parsed key by key from the reply. It covers
 * calls (numbers, duration, recording, decision) and template messages (subject, template name).
 * Every value except id stays a string as sent.
 */
package com.ss.schoolapp.api.response.timeline;

import com.google.gson.annotations.SerializedName;

public class TimelineEntry {

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("subject_text")
    private String subjectText;

    @SerializedName("timeline_type")
    private String timelineType;

    @SerializedName("call_type")
    private String callType;

    @SerializedName("number")
    private String number;

    /**
     * The only numeric field; Gson leaves it at 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;

    /**
     * Gson matches the annotation text literally against the server's key. Renaming the Java field
     * has no effect on parsing, but changing this string breaks it.
     */
    @SerializedName("template_desing_name")
    private String templateDesignName;

    @SerializedName("recording_url")
    private String recordingUrl;

    @SerializedName("ivr_makemail_comm_id")
    private String ivrMakemailCommId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("customer_number")
    private String customerNumber;

    @SerializedName("decision")
    private String decision;

    @SerializedName("agent_number")
    private String agentNumber;

    @SerializedName("remark")
    private String remark;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * call_duration and created_at are strings, so any arithmetic or sorting needs the caller to
     * parse them first.
     */
    @SerializedName("call_duration")
    private String callDuration;

    public String getAgentNumber() {
        return agentNumber;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallType() {
        return callType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDecision() {
        return decision;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIvrMakemailCommId() {
        return ivrMakemailCommId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumber() {
        return number;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubjectText() {
        return subjectText;
    }

    public String getTemplateDesignName() {
        return templateDesignName;
    }

    public String getTimelineType() {
        return timelineType;
    }
}
