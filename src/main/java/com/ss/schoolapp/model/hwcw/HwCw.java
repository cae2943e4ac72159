package com.ss.schoolapp.model.hwcw;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import java.util.List;

/**
 * Wraps a homework and classwork reply: a list of entries plus a message and a result string.
 */
public class HwCw {

    @c_2("data")
    @a_2
    private List<Data> data = null;
    @c_2("message")
    @a_2
    private String message;
    @c_2("result")
    @a_2
    private String result;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One homework or classwork entry. totalClass and pushedClass are kept as strings, not
     * numbers. classId, companyId and id are ints and read as 0 when never set.
     */
    public static class Data {

        @c_2("standard_name")
        @a_2
        private String standardName;
        @c_2("subject_name")
        @a_2
        private String subjectName;

        @c_2("homework")
        @a_2
        private String homework;
        @c_2("classwork")
        @a_2
        private String classwork;
        @c_2("total_class")
        @a_2
        private String totalClass;
        @c_2("pushed_class")
        @a_2
        private String pushedClass;
        @c_2("day")
        @a_2
        private String day;
        @c_2("date")
        @a_2
        private String date;
        @c_2("class_id")
        @a_2
        private int classId;
        @c_2("company_id")
        @a_2
        private int companyId;
        @c_2("company_name")
        @a_2
        private String companyName;
        @c_2("id")
        @a_2
        private int id;
        /**
         * Kept as a String rather than a boolean, so callers compare its text value.
         */
        @c_2("is_pushed")
        @a_2
        private String isPushed;

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public String getClasswork() {
            return classwork;
        }

        public void setClasswork(String classwork) {
            this.classwork = classwork;
        }

        public String getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(String totalClass) {
            this.totalClass = totalClass;
        }

        public String getPushedClass() {
            return pushedClass;
        }

        public void setPushedClass(String pushedClass) {
            this.pushedClass = pushedClass;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsPushed() {
            return isPushed;
        }

        public void setIsPushed(String isPushed) {
            this.isPushed = isPushed;
        }

    }
}
