/*
 * Status reply with an HTTP-style numeric code and reason text. Subclasses such as
 * GetPOIsByCategoryResponse add a payload and reuse the code checks below.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class TbtResponse extends EmptyProperty {
    @Expose
    @SerializedName("StatusCode")
    protected final int statusCode;

    @Expose
    @SerializedName("Reason")
    protected final @NotNull String reason;

    public TbtResponse(int statusCode, @NotNull String reason) {
        this.statusCode = statusCode;
        this.reason = reason;
    }

    @NotNull
    public String getReason() {
        return reason;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * This check has no upper bound, so 404 and 503 both count as errors, and so would 700. Codes
     * below 100, such as 0, make all four checks false.
     */
    public boolean isError() {
        return (statusCode >= 400);
    }

    public boolean isInformational() {
        return (statusCode >= 100 && statusCode <= 199);
    }

    public boolean isRedirect() {
        return (statusCode >= 300 && statusCode <= 399);
    }

    /**
     * Bounds are inclusive: 200 and 299 count as success, 300 does not.
     */
    public boolean isSuccess() {
        return (statusCode >= 200 && statusCode <= 299);
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
