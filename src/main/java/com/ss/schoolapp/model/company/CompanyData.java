/*
 * Gson model of one company entry, with a name string and a numeric server_id, listed under
 * CompanyMain's data key.
 */
package com.ss.schoolapp.model.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyData {

    @Expose
    @SerializedName("company_name")
    private String companyName;
    /**
     * A primitive int, so an absent or null server_id reads as 0.
     */
    @Expose
    @SerializedName("server_id")
    private int serverId;

    public String getCompanyName() {
        return this.companyName;
    }

    public int getServerId() {
        return this.serverId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }
}
