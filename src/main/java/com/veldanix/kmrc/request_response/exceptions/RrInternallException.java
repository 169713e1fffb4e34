/*
 * Internal failure whose response code is chosen by the caller and stored in its Result.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.ResponseCode;

public class RrInternallException extends RrException
{
    public RrInternallException(ResponseCode responseCode, String msg)
    {
        super(responseCode, msg);
    }


}
