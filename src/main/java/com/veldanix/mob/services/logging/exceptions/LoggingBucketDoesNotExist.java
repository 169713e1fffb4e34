package com.veldanix.mob.services.logging.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.logging.LoggingResponseCodes;

public class LoggingBucketDoesNotExist extends RrProtocolException {
    public LoggingBucketDoesNotExist(String message) {
        super(LoggingResponseCodes.BUCKET_DOES_NOT_EXIST, message);
    }
}
