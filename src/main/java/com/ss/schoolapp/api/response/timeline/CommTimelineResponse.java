/*
 * Reply of getCommTimeline; callers reach the timeline and the student details through getData,
 * while result and message have no getters.
 */
package com.ss.schoolapp.api.response.timeline;

import com.google.gson.annotations.SerializedName;

public class CommTimelineResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private CommTimelineData data;

    @SerializedName("message")
    private String message;

    public CommTimelineData getData() {
        return data;
    }
}
