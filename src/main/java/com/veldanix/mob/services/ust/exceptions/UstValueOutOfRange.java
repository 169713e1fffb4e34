package com.veldanix.mob.services.ust.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.ust.UstResponseCodes;

public class UstValueOutOfRange extends RrProtocolException {
    public UstValueOutOfRange(String message) {
        super(UstResponseCodes.PARAM_VAL_OOR, message);
    }
}
