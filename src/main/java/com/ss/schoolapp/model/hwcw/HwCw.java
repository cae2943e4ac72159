/*
 * Models a homework/classwork response envelope that Gson fills from JSON: a result and message
 * string plus a list of Data entries, one per class-and-subject record. Callers read getResult and
 * getMessage for the outcome and iterate getData for the records. Each Data entry bundles standard
 * and subject names, homework and classwork text, day and date, and push counters and flags. All
 * members are plain getters and setters with no parsing, so every value keeps the type declared on
 * its field.
 */
package com.ss.schoolapp.model.hwcw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HwCw {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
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
     * Static nested, so Gson can create instances without an enclosing HwCw object.
     */
    public static class Data {

        @SerializedName("standard_name")
        @Expose
        private String standardName;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;

        @SerializedName("homework")
        @Expose
        private String homework;
        @SerializedName("classwork")
        @Expose
        private String classwork;
        /**
         * total_class, pushed_class and is_pushed are kept as String, so any arithmetic or
         * comparison needs the caller to parse the text first.
         */
        @SerializedName("total_class")
        @Expose
        private String totalClass;
        @SerializedName("pushed_class")
        @Expose
        private String pushedClass;
        @SerializedName("day")
        @Expose
        private String day;
        /**
         * day and date stay as raw strings with no date parsing, so their format is whatever the
         * server sends.
         */
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * classId, companyId and id are primitive ints: a missing key leaves 0, and a JSON null
         * also leaves 0 rather than null.
         */
        @SerializedName("class_id")
        @Expose
        private int classId;
        @SerializedName("company_id")
        @Expose
        private int companyId;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("is_pushed")
        @Expose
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
