/*
 * Wraps a response whose data list holds CompanyData entries, together with result and message
 * strings.
 */
package com.ss.schoolapp.model.id_name_pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ss.schoolapp.model.company.CompanyData;

import java.util.ArrayList;
import java.util.List;

public class IdNamePairMain {
    @Expose
    @SerializedName("data")
    private List<CompanyData> data = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;

    public List<CompanyData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<CompanyData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
