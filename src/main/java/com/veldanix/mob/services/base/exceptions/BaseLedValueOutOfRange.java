package com.veldanix.mob.services.base.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.base.BaseResponseCodes;

public class BaseLedValueOutOfRange extends RrProtocolException {
    public BaseLedValueOutOfRange(String message) {
        super(BaseResponseCodes.LED_VAL_OOR, message);
    }
}
