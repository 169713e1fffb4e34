/*
 * A 500 internal error whose message is prefixed with Service not yet started.
 */
package com.veldanix.mob.services.media.exceptions;

public class KmrcServiceNotStarted extends Kmrc500InternalException
{
    public KmrcServiceNotStarted(String message) {
        super("Service not yet started: " + message);
    }
}
