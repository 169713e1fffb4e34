package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobReadError extends RrProtocolException
{
    public MobReadError(String msg)
    {
        super(MobResponseCodes.MEM_READ, msg);
    }
}
