package com.ss.schoolapp.model.id_name_pair;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * Pairs a server id with a company name. serverId reads as 0 when never set.
 */
public class IdNamePairData {
    @a_2
    @c_2("server_id")
    private int serverId;
    @a_2
    @c_2("company_name")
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
