package com.ss.schoolapp.model.id_name_pair;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

import com.ss.schoolapp.model.company.CompanyData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply wrapper whose list holds CompanyData items, not IdNamePairData.
 */
public class IdNamePairMain {
    @a_2
    @c_2("data")
    private List<CompanyData> data = new ArrayList<>();
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("result")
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
