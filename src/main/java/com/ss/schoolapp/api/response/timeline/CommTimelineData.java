/*
 * Payload of the timeline reply: a list of timeline entries and a list of student details, each
 * null when its key is absent.
 */
package com.ss.schoolapp.api.response.timeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommTimelineData {

    @SerializedName("timeline")
    private List<TimelineEntry> timeline;

    @SerializedName("student_detail")
    private List<StudentDetail> studentDetails;

    public List<StudentDetail> getStudentDetails() {
        return studentDetails;
    }

    public List<TimelineEntry> getTimeline() {
        return timeline;
    }
}
