/*
 * Holds the communication_id from a makeCall reply as an int, and it stays 0 if the key is absent.
 */
package com.ss.schoolapp.api.response.makecall;

import com.google.gson.annotations.SerializedName;

public class MakeCallData {

    @SerializedName("communication_id")
    private int communicationId;

    public int getCommunicationId() {
        return communicationId;
    }

    @Override
    public String toString() {
        return
                "Data{" +
                        "communication_id = '" + communicationId + '\'' +
                        "}";
    }
}
