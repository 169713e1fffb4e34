/*
 * Base media exception that pairs an HTTP-style status code with a message, prefixing the message
 * with the code and keeping the code for statusCode().
 */
package com.veldanix.mob.services.media.exceptions;

import org.jetbrains.annotations.NotNull;

public class KmrcMediaException extends Exception
{
    private final int STATUSCODE;

    public KmrcMediaException(final int statusCode, @NotNull String message)
    {
        // Example: code 404 with message Not Found gives the exception text 404 Not Found.
        super("" + statusCode + " " + message);

        this.STATUSCODE = statusCode;
    }

    public int statusCode()
    {
        return STATUSCODE;
    }
}
