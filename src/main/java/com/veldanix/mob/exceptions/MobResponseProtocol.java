package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobResponseProtocol extends RrProtocolException
{
    public MobResponseProtocol(String msg)
    {
        super(MobResponseCodes.RESPONSE_PROTOCOL, msg);
    }
}
