/*
 * Connection-error failure that always carries the CONNECTIONERROR code with the given message.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.RrResponseCodes;

public class RrConnectionErrrorException extends RrException
{

    public RrConnectionErrrorException(String msg)
    {
        super(RrResponseCodes.CONNECTIONERROR, msg);
    }
}
