/*
 * Checked exception that carries a Result built from its code and message, so a catcher can turn
 * it straight into an error response.
 */
package com.veldanix.kmrc.request_response.exceptions;

import com.veldanix.kmrc.request_response.ResponseCode;
import com.veldanix.kmrc.request_response.Result;

public class RrException extends Exception
{
    /**
     * Built once in the constructor; the reason equals getMessage().
     */
    protected final Result result;
    
    public RrException(ResponseCode responseCode, String msg)
    {
        super(msg);
        this.result = new Result(responseCode, msg);
    }
    
    public Result result()
    {
        return result;
    }


}
