/*
 * Lost-connection failure that always carries the CONNECTIONLOST code with the given message.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.RrResponseCodes;

public class RrConnectionLostException extends RrException
{

    public RrConnectionLostException(String msg)
    {
        super(RrResponseCodes.CONNECTIONLOST, msg);
    }
}
