package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobProtocolArg extends RrProtocolException
{
    public MobProtocolArg(String msg)
    {
        super(MobResponseCodes.PROT_ARG, msg);
    }
}
