/*
 * Holds a form-details response: "result", "messsage" and a "data" object split into four sections
 * (remark, file_upload, radio_input and checkbox). Each section carries an Integer status plus its
 * own settings. The nested Data class here is a different type from the package's Data class, and
 * inside this file the name Data means the nested one. The sections are plain holders: nothing
 * here combines or checks them, so callers read each section's status and fields themselves.
 */
package com.ss.schoolapp.model.task_master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFormDetailsParam {

    public Data getData() {
        return data;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setResult(String result) {
        this.result = result;
    }


    /**
     * Typed as the nested GetFormDetailsParam.Data, not task_master.Data. Code outside this class
     * must write GetFormDetailsParam.Data to name it.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * The key is spelled "messsage" with three s, the same as the field and the getter. It binds
     * only a JSON key spelled exactly that way.
     */
    @Expose
    @SerializedName("messsage")
    private String messsage;

    @Expose
    @SerializedName("result")
    private String result;

    /**
     * Static, so it can be created without an outer GetFormDetailsParam. It groups the four form
     * sections, and any of them is null when its key is absent.
     */
    public static class Data {

        public Checkbox getCheckbox() {
            return checkbox;
        }

        public File_upload getFile_upload() {
            return file_upload;
        }

        public Radio_input getRadio_input() {
            return radio_input;
        }

        public Remark getRemark() {
            return remark;
        }

        public void setCheckbox(Checkbox checkbox) {
            this.checkbox = checkbox;
        }

        public void setFile_upload(File_upload file_upload) {
            this.file_upload = file_upload;
        }

        public void setRadio_input(Radio_input radio_input) {
            this.radio_input = radio_input;
        }

        public void setRemark(Remark remark) {
            this.remark = remark;
        }

        @Expose
        @SerializedName("remark")
        private Remark remark;

        @Expose
        @SerializedName("file_upload")
        private File_upload file_upload;

        @Expose
        @SerializedName("radio_input")
        private Radio_input radio_input;

        @Expose
        @SerializedName("checkbox")
        private Checkbox checkbox;

    }

    /**
     * An inner, non-static class, like the other three sections. Code outside must create one
     * through an existing GetFormDetailsParam instance, as in outer.new Remark().
     */
    public class Remark {

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Integer rather than int, so a missing "status" stays null instead of 0, and unboxing it
         * into an int throws NullPointerException. The same holds for every Integer field below.
         */
        @Expose
        @SerializedName("status")
        private Integer status;

    }

    /**
     * Carries two label strings, radio_input_text1 and radio_input_text2, plus a status; a missing
     * label stays null.
     */
    public class Radio_input {

        public String getRadio_input_text1() {
            return radio_input_text1;
        }

        public String getRadio_input_text2() {
            return radio_input_text2;
        }

        public Integer getStatus() {
            return status;
        }

        public void setRadio_input_text1(String radio_input_text1) {
            this.radio_input_text1 = radio_input_text1;
        }

        public void setRadio_input_text2(String radio_input_text2) {
            this.radio_input_text2 = radio_input_text2;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        @Expose
        @SerializedName("radio_input_text1")
        private String radio_input_text1;

        @Expose
        @SerializedName("radio_input_text2")
        private String radio_input_text2;

        @Expose
        @SerializedName("status")
        private Integer status;

    }

    /**
     * Holds a status plus one Integer per file kind (audio, document, image, pdf, presentation and
     * video), and each stays null when its key is missing.
     */
    public class File_upload {

        public Integer getAudio() {
            return audio;
        }

        public Integer getDocument() {
            return document;
        }

        public Integer getImage() {
            return image;
        }

        public Integer getPdf() {
            return pdf;
        }

        public Integer getPresentation() {
            return presentation;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getVideo() {
            return video;
        }

        public void setAudio(Integer audio) {
            this.audio = audio;
        }

        public void setDocument(Integer document) {
            this.document = document;
        }

        public void setImage(Integer image) {
            this.image = image;
        }

        public void setPdf(Integer pdf) {
            this.pdf = pdf;
        }

        public void setPresentation(Integer presentation) {
            this.presentation = presentation;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setVideo(Integer video) {
            this.video = video;
        }

        /**
         * Each key name matches its field name exactly. Adding a new kind needs a field, an
         * annotation with its key, and a getter and setter.
         */
        @Expose
        @SerializedName("audio")
        private Integer audio;

        @Expose
        @SerializedName("document")
        private Integer document;

        @Expose
        @SerializedName("image")
        private Integer image;

        @Expose
        @SerializedName("pdf")
        private Integer pdf;

        @Expose
        @SerializedName("presentation")
        private Integer presentation;

        @Expose
        @SerializedName("video")
        private Integer video;

        @Expose
        @SerializedName("status")
        private Integer status;

    }

    /**
     * Holds up to six label strings, checkbox_text1 through checkbox_text6, plus a status. A label
     * that is missing from the JSON stays null, so callers showing labels must skip nulls.
     */
    public class Checkbox {

        public String getCheckbox_text1() {
            return checkbox_text1;
        }

        public String getCheckbox_text2() {
            return checkbox_text2;
        }

        public String getCheckbox_text3() {
            return checkbox_text3;
        }

        public String getCheckbox_text4() {
            return checkbox_text4;
        }

        public String getCheckbox_text5() {
            return checkbox_text5;
        }

        public String getCheckbox_text6() {
            return checkbox_text6;
        }

        public Integer getStatus() {
            return status;
        }

        public void setCheckbox_text1(String checkbox_text1) {
            this.checkbox_text1 = checkbox_text1;
        }

        public void setCheckbox_text2(String checkbox_text2) {
            this.checkbox_text2 = checkbox_text2;
        }

        public void setCheckbox_text3(String checkbox_text3) {
            this.checkbox_text3 = checkbox_text3;
        }

        public void setCheckbox_text4(String checkbox_text4) {
            this.checkbox_text4 = checkbox_text4;
        }

        public void setCheckbox_text5(String checkbox_text5) {
            this.checkbox_text5 = checkbox_text5;
        }

        public void setCheckbox_text6(String checkbox_text6) {
            this.checkbox_text6 = checkbox_text6;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        @Expose
        @SerializedName("checkbox_text1")
        private String checkbox_text1;

        @Expose
        @SerializedName("checkbox_text2")
        private String checkbox_text2;

        @Expose
        @SerializedName("checkbox_text3")
        private String checkbox_text3;

        @Expose
        @SerializedName("checkbox_text4")
        private String checkbox_text4;

        @Expose
        @SerializedName("checkbox_text5")
        private String checkbox_text5;

        @Expose
        @SerializedName("checkbox_text6")
        private String checkbox_text6;

        /**
         * Uses the same key name "status" as the other sections, but each section reads the
         * "status" inside its own JSON object.
         */
        @Expose
        @SerializedName("status")
        private Integer status;

    }
}
