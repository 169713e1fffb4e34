package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobUnknownResponse extends RrProtocolException
{
    public MobUnknownResponse(String msg)
    {
        super(MobResponseCodes.RESPONSE_UKN, msg);
    }
}
