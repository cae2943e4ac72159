package com.ss.schoolapp.model.response;

import c.c.c.v.c_2;

/**
 * One company entry as parsed from the server JSON.
 */
public class CompanyData2 {

    @c_2("company_id")
    private String companyId;

    @c_2("company_name")
    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String toString() {
        // The labels name class and standard fields but print the company id and name.
        return
                "DataItem{" +
                        "class_id = '" + companyId + '\'' +
                        ",standard_name = '" + companyName + '\'' +
                        "}";
    }
}
