/*
 * A 500 internal error whose message reads 500 I/O Problem: followed by the given text.
 */
package com.veldanix.mob.services.media.exceptions;

public class KmrcIOException extends Kmrc500InternalException
{
    public KmrcIOException(String message)
    {
        super("I/O Problem: " + message);
    }
}
