package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobUnauthorized extends RrProtocolException
{
    public MobUnauthorized(String msg)
    {
        super(MobResponseCodes.UNAUTHORIZED, msg);
    }
}
