/*
 * A 500 internal error whose message is prefixed with Service busy.
 */
package com.veldanix.mob.services.media.exceptions;

public class KmrcServiceBusy extends Kmrc500InternalException
{
    public KmrcServiceBusy(String message)
    {
        super("Service busy: " + message);
    }
}
