package com.ss.schoolapp.api.response.timeline;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Timeline entries and student details for one student. Either list is null if its key is absent.
 */
public class CommTimelineData {

    @c_2("timeline")
    private List<TimelineEntry> timeline;

    @c_2("student_detail")
    private List<StudentDetail> studentDetails;

    public List<StudentDetail> getStudentDetails() {
        return studentDetails;
    }

    public List<TimelineEntry> getTimeline() {
        return timeline;
    }
}
