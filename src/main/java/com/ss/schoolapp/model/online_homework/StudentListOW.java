package com.ss.schoolapp.model.online_homework;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.ArrayList;

/**
 * Wrapper for the student list response tied to online homework; the data key maps to
 * studentListOWData.
 */
public class StudentListOW {
    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("data")
    private ArrayList<StudentListOWData> studentListOWData;

    @a_2
    @c_2("result")
    private String result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<StudentListOWData> getStudentListOWData() {
        return studentListOWData;
    }

    public void setStudentListOWData(ArrayList<StudentListOWData> studentListOWData) {
        this.studentListOWData = studentListOWData;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
