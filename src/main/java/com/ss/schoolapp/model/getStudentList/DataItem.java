/*
 * Holds one entry of a student-list response as Gson maps it from JSON. Each field's
 * @SerializedName gives the JSON key, and a key absent from the payload leaves the field null, or
 * 0 for the int totCall. Besides student and parent details the entry carries class, company,
 * email and sender/receiver fields. Each has a plain getter and setter that store and return the
 * value unchanged, so nothing here validates or converts data.
 */
package com.ss.schoolapp.model.getStudentList;

import com.google.gson.annotations.SerializedName;

/**
 * Field names mix camelCase and snake_case, but Gson matches on the annotation value. Renaming a
 * Java field keeps parsing unchanged, while changing an annotation string changes which JSON key
 * is read.
 */
public class  DataItem {

		@SerializedName("mother_ph")
		private String motherPh;

		/**
		 * This is the only numeric field: a non-numeric tot_call value makes Gson fail the whole
		 * parse, while every other field accepts any JSON string.
		 */
		@SerializedName("tot_call")
		private int totCall;

		@SerializedName("sms_no")
		private String smsNo;

		@SerializedName("father_name")
		private String fatherName;

		@SerializedName("student_id")
		private String studentId;

		@SerializedName("last_name")
		private String lastName;

		@SerializedName("first_name")
		private String firstName;

		@SerializedName("image")
		private String image;

		@SerializedName("email_id")
		private String email_id;

		@SerializedName("class_name")
		private String class_name;

		@SerializedName("company_id")
		private String company_id;

		@SerializedName("company_name")
		private String company_name;

		@SerializedName("receiver_id")
		private String receiver_id;

		/**
		 * is_receiver_staff and is_sender_staff hold the flag as a String, not a boolean, so
		 * callers compare text rather than test a boolean.
		 */
		@SerializedName("is_receiver_staff")
		private String is_receiver_staff;

		@SerializedName("sender_id")
		private String sender_id;

		@SerializedName("is_sender_staff")
		private String is_sender_staff;

		public String getMotherPh(){
			return motherPh;
		}

		public int getTotCall(){
			return totCall;
		}

		public String getSmsNo(){
			return smsNo;
		}

		public String getFatherName(){
			return fatherName;
		}

		public String getStudentId(){
			return studentId;
		}

		public String getLastName(){
			return lastName;
		}

		public String getFirstName(){
			return firstName;
		}

		public String getImage(){
			return image;
		}

		public String getClass_name() {
			return class_name;
		}

		public String getCompany_id() {
			return company_id;
		}

		public String getCompany_name() {
			return company_name;
		}

		public void setClass_name(String class_name) {
			this.class_name = class_name;
		}

		public void setCompany_id(String company_id) {
			this.company_id = company_id;
		}

		public void setCompany_name(String company_name) {
			this.company_name = company_name;
		}

		public void setEmail_id(String email_id) {
			this.email_id = email_id;
		}

		public String getEmail_id() {
			return email_id;
		}

		public String getReceiver_id() {
			return receiver_id;
		}

		public String getIs_receiver_staff() {
			return is_receiver_staff;
		}

		public String getSender_id() {
			return sender_id;
		}

		public String getIs_sender_staff() {
			return is_sender_staff;
		}

		public void setIs_receiver_staff(String is_receiver_staff) {
			this.is_receiver_staff = is_receiver_staff;
		}

		public void setIs_sender_staff(String is_sender_staff) {
			this.is_sender_staff = is_sender_staff;
		}

		public void setReceiver_id(String receiver_id) {
			this.receiver_id = receiver_id;
		}

		public void setSender_id(String sender_id) {
			this.sender_id = sender_id;
		}

		public void setMotherPh(String motherPh){
			this.motherPh = motherPh;
		}

		public void setTotCall(int totCall){
			this.totCall = totCall;
		}

		public void setSmsNo(String smsNo){
			this.smsNo = smsNo;
		}

		public void setFatherName(String fatherName){
			this.fatherName = fatherName;
		}

		public void setStudentId(String studentId){
			this.studentId = studentId;
		}

		public void setLastName(String lastName){
			this.lastName = lastName;
		}

		public void setFirstName(String firstName){
			this.firstName = firstName;
		}

		public void setImage(String image){
			this.image = image;
		}

		@Override
		public String toString(){
			return 
					"DataItem{" + 
					"mother_ph = '" + motherPh + '\'' + 
							",tot_call = '" + totCall + '\'' + 
							",sms_no = '" + smsNo + '\'' + 
							",father_name = '" + fatherName + '\'' + 
							",student_id = '" + studentId + '\'' + 
							",last_name = '" + lastName + '\'' + 
							",first_name = '" + firstName + '\'' + 
							"}";
		}
	}
