/*
 * Base for internal errors: fixes the status code at 500, so the message starts with 500.
 */
package com.veldanix.mob.services.media.exceptions;

public class Kmrc500InternalException extends KmrcMediaException
{
    public Kmrc500InternalException(String message)
    {
        super(500, message);
    }
}
