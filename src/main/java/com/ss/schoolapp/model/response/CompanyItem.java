/*
 * Holds one school entry that Gson parses from JSON, with company_id and company_name mapped to
 * its two fields; GetClassResponse turns a list of these into parallel name and id lists.
 */
package com.ss.schoolapp.model.response;

import com.google.gson.annotations.SerializedName;

public class CompanyItem {

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("company_name")
    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String toString() {
        return
                "DataItem{" +
                        "class_id = '" + companyId + '\'' +
                        ",standard_name = '" + companyName + '\'' +
                        "}";
    }
}
