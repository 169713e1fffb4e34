package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobKeyDoesNotExist extends RrProtocolException
{
    public MobKeyDoesNotExist(String msg)
    {
        super(MobResponseCodes.JSONKEY_DOES_NOT_EXIST, msg);
    }
}
