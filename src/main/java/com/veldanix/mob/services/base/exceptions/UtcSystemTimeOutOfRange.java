/*
 * Signals a request-response protocol failure that carries the base service's UTC-time
 * out-of-range response code and a caller-supplied message.
 */
package com.veldanix.mob.services.base.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.base.BaseResponseCodes;

public class UtcSystemTimeOutOfRange extends RrProtocolException {
    public UtcSystemTimeOutOfRange(String message) {
        super(BaseResponseCodes.UTC_TIME_OOR, message);
    }
}
