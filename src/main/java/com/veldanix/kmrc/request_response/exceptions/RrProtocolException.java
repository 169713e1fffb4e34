/*
 * Protocol failure in a received message; the caller chooses the code stored in its Result.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.ResponseCode;

public class RrProtocolException extends RrException
{
    public RrProtocolException(ResponseCode responseCode, String msg)
    {
        super(responseCode, msg);
    }
}
