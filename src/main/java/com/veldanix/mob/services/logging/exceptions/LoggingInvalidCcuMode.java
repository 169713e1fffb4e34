package com.veldanix.mob.services.logging.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.logging.LoggingResponseCodes;

public class LoggingInvalidCcuMode extends RrProtocolException {
    public LoggingInvalidCcuMode(String message) {
        super(LoggingResponseCodes.INVALID_CCU_MODE, message);
    }
}
