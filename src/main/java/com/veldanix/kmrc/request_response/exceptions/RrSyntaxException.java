/*
 * Syntax failure in a received message. The one-argument constructor uses
 * RCVDMESSAGE_SYNTAX_ERROR, and the two-argument form lets the caller pick the code.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.ResponseCode;
import com.veldanix.kmrc.request_response.RrResponseCodes;

public class RrSyntaxException extends RrException
{

    public RrSyntaxException(String msg)
    {
        super(RrResponseCodes.RCVDMESSAGE_SYNTAX_ERROR, msg);
    }

    public RrSyntaxException(ResponseCode responseCode, String msg)
    {
        super(responseCode, msg);
    }

}
