/*
 * Status reply in HTTP style: a sequence number stored as the session ID, a numeric code and a
 * reason phrase, plus predicates that classify the code by its range of hundreds.
 */
package com.veldanix.mob.services.media.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

import static com.veldanix.mob.services.media.messages.Constants.*;

public class StatusResponse extends SessionIdMessage {
    @Expose
    @SerializedName(RESPONSE_STATUS_CODE_KEY)
    private final int statusCode;

    @Expose
    @SerializedName(RESPONSE_REASON_PHRASE_KEY)
    private final @NotNull
    String reason;

    public StatusResponse(int sequenceNumber, int statusCode, @NotNull String reason) {
        super(sequenceNumber);
        this.statusCode = statusCode;
        this.reason = reason;
    }

    public @NotNull
    String getReason() {
        return reason;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Any code of 400 or above counts as an error, covering both 4xx and 5xx; for example, 415 and
     * 500 are both errors.
     */
    public boolean isError() {
        return (statusCode >= 400);
    }

    /**
     * Anything above 199 is final, so errors and redirects are final too; for example, 404 is both
     * an error and final, but not a success.
     */
    public boolean isFinal() {
        return (statusCode > 199);
    }

    /**
     * Codes 100 to 199 are informational and not final; a code below 100 matches none of these
     * predicates.
     */
    public boolean isInformational() {
        return ((statusCode >= 100) && (statusCode <= 199));
    }

    public boolean isRedirect() {
        return ((statusCode >= 300) && (statusCode <= 399));
    }

    public boolean isSuccess() {
        return ((statusCode >= 200) && (statusCode <= 299));
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
