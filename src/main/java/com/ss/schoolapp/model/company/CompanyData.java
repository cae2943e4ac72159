package com.ss.schoolapp.model.company;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

public class CompanyData {

    /**
     * The server id is a primitive and reads 0 when never set.
     */
    @a_2
    @c_2("company_name")
    private String companyName;
    @a_2
    @c_2("server_id")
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
