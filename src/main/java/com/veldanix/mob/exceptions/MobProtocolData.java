package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobProtocolData extends RrProtocolException
{
    public MobProtocolData(String msg)
    {
        super(MobResponseCodes.PROT_DATA, msg);
    }
}
