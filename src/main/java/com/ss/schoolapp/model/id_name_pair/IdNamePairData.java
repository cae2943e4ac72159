/*
 * Pairs a server id with a company name as Gson maps them from the server_id and company_name
 * keys; a missing server_id leaves 0.
 */
package com.ss.schoolapp.model.id_name_pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdNamePairData {
    @Expose
    @SerializedName("server_id")
    private int serverId;
    @Expose
    @SerializedName("company_name")
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public int getServerId() {
        return serverId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }
}
