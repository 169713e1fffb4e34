package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobUnknownRequest extends RrProtocolException
{
    public MobUnknownRequest(String msg)
    {
        super(MobResponseCodes.REQUEST_UKN, msg);
    }
}
