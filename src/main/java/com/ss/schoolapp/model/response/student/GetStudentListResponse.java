package com.ss.schoolapp.model.response.student;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Wrapper for the student list; data may be null when the key is absent.
 */
public class GetStudentListResponse {

    @c_2("data")
    private List<StudentData2> data;

    @c_2("result")
    private String result;

    @c_2("message")
    private String message;

    public List<StudentData2> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "GetStudentListResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
