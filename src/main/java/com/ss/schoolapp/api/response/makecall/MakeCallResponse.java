/*
 * Reply of makeCall: getData gives the communication_id holder and getMessage the server's text.
 * toString prints result, data and message under the label MakeResponseResponse.
 */
package com.ss.schoolapp.api.response.makecall;

import com.google.gson.annotations.SerializedName;

public class MakeCallResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private MakeCallData data;

    @SerializedName("message")
    private String message;

    public MakeCallData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return
                "MakeResponseResponse{" +
                        "result = '" + result + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
