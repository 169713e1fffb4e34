/*
 * Declares the client-side logging calls, with connection and login abilities and one send method
 * per logging message. Each message also has an overload that attaches a poison response string,
 * and callers must supply every parameter marked NotNull.
 */
package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.Loginable;

import org.jetbrains.annotations.NotNull;

public interface LoggingClient extends Connectable, Loginable {
    void setCcuMode(@NotNull String ccuMode);
    void getCcuMode();
    void setFollowUpTime(@NotNull Integer followUpTime);
    void setAutoStart(boolean enable);
    void getBucketData(@NotNull String bucketName, int timestamp);
    void eraseBucketData(@NotNull String bucketName);
    void getLogStatus();
    // Send the poison response with the message.
    void setCcuMode(@NotNull String ccuMode, @NotNull String poisonResponse);
    void getCcuMode(@NotNull String poisonResponse);
    void setFollowUpTime(@NotNull Integer followUpTime, @NotNull String poisonResponse);
    /**
     * Takes a boolean, so only the parameter type separates it from the Integer follow-up time
     * overload.
     */
    void setFollowUpTime(boolean autoStartValue, @NotNull String poisonResponse);
    void getLogStatus(@NotNull String poisonResponse);
    void getBucketData(@NotNull String bucketName, int timestamp, @NotNull String poisonResponse);
    void eraseBucketData(@NotNull String bucketName, @NotNull String poisonResponse);
}
