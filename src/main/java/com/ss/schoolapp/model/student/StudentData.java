/*
 * Holds one student record read from JSON, with names, image, roll number, login fields and an
 * attendance mark. It implements Serializable so a whole record can be passed through Java
 * serialization, and the nested Attendance enum gives the marks that are allowed.
 */
package com.ss.schoolapp.model.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentData implements Serializable {

    public String getAttendance() {
        return attendance;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastOnline() {
        return lastOnline;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getRollNo() {
        return rollNo;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Accepts any string; nothing here checks that it names an Attendance constant.
     */
    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRollNo(int rollNo) {
        this.rollNo = rollNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stays 0 when the JSON has no "id" key, since an int field cannot be null.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Defaults to "P", the name of Attendance.P, so a record whose JSON leaves out "attendance"
     * reads as P. An explicit value replaces it.
     */
    @Expose
    @SerializedName("attendance")
    private String attendance = Attendance.P.name();

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * An int like id, so a missing "roll_no" reads as 0.
     */
    @Expose
    @SerializedName("roll_no")
    private int rollNo;

    @Expose
    @SerializedName("last_online")
    private String lastOnline;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("password")
    private String password;


    /**
     * Attendance is stored as the constant's name string, not as the enum. Compare it with
     * Attendance.X.name(), or convert it with Attendance.valueOf, which throws
     * IllegalArgumentException for any other string.
     */
    public enum Attendance{
        P,A,L
    }
}
