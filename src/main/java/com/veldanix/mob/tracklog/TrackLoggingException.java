package com.veldanix.mob.tracklog;

import com.veldanix.kmrc.request_response.ResponseCode;
import com.veldanix.kmrc.request_response.exceptions.RrException;

/**
 * A track logging failure tagged with its response code (TrackLoggingError or CcuServiceError).
 */
public class TrackLoggingException extends RrException {
    public TrackLoggingException(ResponseCode responseCode, String message) {
        super(responseCode, message);
    }

    public TrackLoggingException(ResponseCode responseCode) {
        this(responseCode, responseCode.description());
    }
}
