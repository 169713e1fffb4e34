/*
 * Response delivered to an ECenterListener, holding a status code and reason in the base response
 * plus an optional countdown value that Gson writes as Countdown. The constants are the status
 * codes the emulator sends or throws.
 */
package com.veldanix.mob.services.shc.emergency_center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.shc.kmrc.messages.ShcResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmergencyResponse extends ShcResponse {

    public static final int EMERGENCY_CALL_DOES_NOT_EXIST_ERROR_CODE = 404;
    public static final int EMERGENCY_CENTER_BUSY_ERROR_CODE = 486;
    public static final int EMERGENCY_REJECTED_CODE = 487;
    public static final int EMERGENCY_SERVICE_UNAVAILABLE_CODE = 503;
    public static final int CALL_SETUP_DELAY_CODE = 180;
    public static final int TRYING_CALL_SETUP_CODE = 183;
    public static final int EMERGENCY_SUCCESS_CODE = 200;

    /**
     * Set only for countdown updates; the two-argument constructor leaves it null.
     */
    @Expose
    @SerializedName(value = "Countdown")
    private final Integer rejectTimeout;


    /**
     * Used with secondsLeft for CALL_SETUP_DELAY_CODE updates, and by the two-argument constructor
     * with null.
     */
    public EmergencyResponse(int statusCode, @NotNull String reason, @Nullable Integer rejectTimeout) {
        super(statusCode, reason);
        this.rejectTimeout = rejectTimeout;
    }

    public EmergencyResponse(int statusCode, @NotNull String reason) {
        this(statusCode, reason, null);
    }

    public Integer getRejectTimeout() {
        return rejectTimeout;
    }
}
