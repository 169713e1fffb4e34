package com.veldanix.mob.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.MobResponseCodes;

public class MobSetPasswordRequired extends RrProtocolException
{
    public MobSetPasswordRequired(String msg)
    {
        super(MobResponseCodes.SET_APPPW_EXPCTD, msg);
    }
}
