package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobResponseSyntax extends RrProtocolException
{
    public MobResponseSyntax(String msg)
    {
        super(MobResponseCodes.RESPONSE_SYNTAX, msg);
    }
}
