package com.ss.schoolapp.model;

/**
 * An id and its display name, such as a company id and the company's name in a filter menu.
 */
public class KeyPairValue {

    private int key;
    private String value;

    public int getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
