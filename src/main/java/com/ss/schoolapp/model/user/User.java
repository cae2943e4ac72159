package com.ss.schoolapp.model.user;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A logged-in account, as the login response gives it and as a row of the local users table.
 * webId is the server id as a numeric string; userType is one of mobile_students, mobile_parents,
 * mobile_teachers or mobile_admin.
 */
public class User implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("web_id")
    private String webId;
    @Expose
    @SerializedName("company_id")
    private String companyId;

    /**
     * Reads the cursor's current row of the users table (columns name, user_type, role, image,
     * user_name, password, web_id, company_id).
     */
    public static User fromCursor(Cursor cursor) {
        User user = new User();
        user.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        user.userType = cursor.getString(cursor.getColumnIndexOrThrow("user_type"));
        user.role = cursor.getString(cursor.getColumnIndexOrThrow("role"));
        user.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
        user.username = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));
        user.password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
        user.webId = cursor.getString(cursor.getColumnIndexOrThrow("web_id"));
        user.companyId = cursor.getString(cursor.getColumnIndexOrThrow("company_id"));
        return user;
    }

    public String getName() {
        return this.name;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getRole() {
        return this.role;
    }

    public String getImage() {
        return this.image;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getWebId() {
        return this.webId;
    }

    public String getCompanyId() {
        return this.companyId;
    }
}
