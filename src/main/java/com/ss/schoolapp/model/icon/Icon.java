/*
 * Represents an icon row built from a local SQLite cursor through fromCursor, with a getter and
 * setter for each field.
 */
package com.ss.schoolapp.model.icon;

import android.database.Cursor;

public class Icon {
    private int id, adminIcon, studentIcon, teacherIcon, status;
    private String name, background, unicode;

    /**
     * Reads icon_id, name, background and unicode from the cursor's current row, turning SQL NULL
     * into 0 or an empty string. adminIcon, studentIcon, teacherIcon and status are not read and
     * stay 0. The caller must position the cursor on a row first and keeps ownership of it, since
     * this method neither moves nor closes it.
     */
    public static Icon fromCursor(Cursor cursorCart) {
        Icon icon = new Icon();
        // The id comes from the icon_id column, not from a column named id.
        icon.setId(cursorCart.isNull(cursorCart.getColumnIndex("icon_id")) ? 0 : cursorCart.getInt(cursorCart.getColumnIndex("icon_id")));
        icon.setName(cursorCart.isNull(cursorCart.getColumnIndex("name")) ? "" : cursorCart.getString(cursorCart.getColumnIndex("name")));
        icon.setBackground(cursorCart.isNull(cursorCart.getColumnIndex("background")) ? "" : cursorCart.getString(cursorCart.getColumnIndex("background")));
        icon.setUnicode(cursorCart.isNull(cursorCart.getColumnIndex("unicode")) ? "" : cursorCart.getString(cursorCart.getColumnIndex("unicode")));
        return icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdminIcon() {
        return adminIcon;
    }

    public void setAdminIcon(int adminIcon) {
        this.adminIcon = adminIcon;
    }

    public int getStudentIcon() {
        return studentIcon;
    }

    public void setStudentIcon(int studentIcon) {
        this.studentIcon = studentIcon;
    }

    public int getTeacherIcon() {
        return teacherIcon;
    }

    public void setTeacherIcon(int teacherIcon) {
        this.teacherIcon = teacherIcon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
