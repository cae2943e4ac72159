package com.ss.schoolapp.api.response.timeline;

import c.c.c.v.c_2;

/**
 * One timeline record. Only id is numeric, so a missing id reads as 0 and cannot be told apart
 * from a real id of 0. Every other field is a String that may be null.
 */
public class TimelineEntry {

    @c_2("last_name")
    private String lastName;

    @c_2("subject_text")
    private String subjectText;

    @c_2("timeline_type")
    private String timelineType;

    @c_2("call_type")
    private String callType;

    @c_2("number")
    private String number;

    @c_2("id")
    private int id;

    /**
     * The key is spelled "desing" here and must match the payload exactly, so do not correct the
     * spelling in the key.
     */
    @c_2("template_desing_name")
    private String templateDesignName;

    @c_2("recording_url")
    private String recordingUrl;

    @c_2("ivr_makemail_comm_id")
    private String ivrMakemailCommId;

    @c_2("first_name")
    private String firstName;

    @c_2("customer_number")
    private String customerNumber;

    @c_2("decision")
    private String decision;

    @c_2("agent_number")
    private String agentNumber;

    @c_2("remark")
    private String remark;

    @c_2("created_at")
    private String createdAt;

    @c_2("call_duration")
    private String callDuration;

    /**
     * Numbers, durations and timestamps are returned as raw strings. Callers must parse them
     * themselves and expect null.
     */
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
