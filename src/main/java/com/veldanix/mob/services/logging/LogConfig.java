/*
 * Declares the logging operations that a connection-managed component offers. It parses raw
 * response bytes into a Response, and has one call per logging query or setting. Each call also
 * has an overload that sends a poison response string along with the message.
 */
package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.services.ust.ConnectionManageable;

public interface LogConfig extends ConnectionManageable {
    Response parseResponse(byte[] responseBytes) throws RrSyntaxException, RrProtocolException;
    void getLogStatus();
    void setCcuMode(String ccuMode);
    void getCcuMode();
    void setFollowUpTime(Integer followUpTime);
    void setAutoStart(boolean enable);
    void getBucketData(String bucketName, int timestamp);
    void eraseBucketData(String bucketName);
    // Send the poison response with the message.
    void setCcuMode(String ccuMode, String poisonResponse);
    void getCcuMode(String poisonResponse);
    void setFollowUpTime(Integer followUpTime, String poisonResponse);
    /**
     * This overload takes a boolean, so only its parameter type tells it apart from the Integer
     * follow-up time overload above.
     */
    void setFollowUpTime(boolean autoStartValue, String poisonResponse);
    void getLogStatus(String poisonResponse);
    void getBucketData(String bucketName, int timestamp, String poisonResponse);
    void eraseBucketData(String bucketName, String poisonResponse);
}
