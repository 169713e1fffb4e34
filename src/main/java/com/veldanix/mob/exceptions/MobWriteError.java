package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobWriteError extends RrProtocolException
{
    public MobWriteError(String msg)
    {
        super(MobResponseCodes.MEM_WRITE, msg);
    }
}
