/*
 * Carries an HTTP-style status code and its reason text, both fixed at construction, and
 * classifies the code by range checks that the Wifi responses inherit as subclasses.
 */
package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class StatusResponse {

    /**
     * Integer value holding the following status codes (HTTP style):
     * Informational: 100-199
     * Success: 200-299
     * Redirect: 300-399
     * Error: 400 and above
     */
    @Expose
    @SerializedName("StatusCode")
    private final int statusCode;

    /**
     * String representing the textual reason corresponding to the Status Code
     */
    @Expose
    @SerializedName("Reason")
    private final @NotNull String reason;

    public StatusResponse(int statusCode, @NotNull String reason) {
        super();
        this.statusCode = statusCode;
        this.reason = reason;
    }

    public @NotNull String getReason() {
        return reason;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isError() {
        return statusCode >= 400;
    }

    /**
     * Final means any code of 200 or more, so success, redirect and error codes all count. For
     * example, 404 is both final and an error, 150 is only informational, and 42 matches no
     * category at all.
     */
    public boolean isFinal() {
        return statusCode > 199;
    }

    public boolean isInformational() {
        return statusCode >= 100 && statusCode <= 199;
    }

    public boolean isRedirect() {
        return statusCode >= 300 && statusCode <= 399;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode <= 299;
    }
}
