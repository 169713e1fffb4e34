/*
 * Pairs a ResponseCode with an optional reason text. Both fields are exposed to Gson under the
 * keys "Error" and "Error_Detail".
 */
package com.veldanix.kmrc.request_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result
{
    @Expose
    @SerializedName(RESPONSEERROR)
    private ResponseCode responseCode;

    @Expose
    @SerializedName(RESPONSEERRORDETAIL)
    private String reason;

    private static final String RESPONSEERROR = "Error";

    private static final String RESPONSEERRORDETAIL = "Error_Detail";

    public Result(ResponseCode code)
    {
        responseCode = code;
    }

    public Result(ResponseCode code, String reason)
    {
        responseCode = code;
        this.reason = reason;
    }

    public String getReason()
    {
        return reason;
    }

    public ResponseCode getResponseCode()
    {
        return responseCode;
    }

    /**
     * Replaces both parts at once; setResponseCode changes only the code and keeps the old reason.
     */
    public void set(ResponseCode code, String reason)
    {
        responseCode = code;
        this.reason = reason;
    }

    public void setResponseCode(ResponseCode code)
    {
        responseCode = code;
    }

    @Override
    public String toString()
    {
        // A null reason prints as an empty string, so Result(SUCCESS) gives "SUCCESS " with a
        // trailing space. A null code throws NullPointerException here.
        return responseCode.toString() + " " + (reason == null ? "" : reason);
    }
}
