/*
 * A 503 media exception, not a 500 subclass, with the message prefixed Service Unavailable.
 */
package com.veldanix.mob.services.media.exceptions;

public class KmrcServiceNotAvaialable extends KmrcMediaException
{
    public KmrcServiceNotAvaialable(String message)
    {
        super(503, "Service Unavailable: " + message);
    }
}
