package com.ss.schoolapp.api.response.studentnum;

import c.c.c.v.c_2;

import java.util.List;

/**
 * Wraps the student-number list. The same type is returned by getKnowlarityNum in ApiService, so
 * its entries are also StudentInfo.
 */
public class StudentNumResponse {

    @c_2("result")
    private String result;

    @c_2("data")
    private List<StudentInfo> data;

    @c_2("message")
    private String message;

    /**
     * Null when the payload has no data entry, so callers should check before iterating.
     */
    public List<StudentInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "GetStudentNumResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
