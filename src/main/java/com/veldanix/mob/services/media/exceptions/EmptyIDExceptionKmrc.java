/*
 * Raises a 400 media exception whose message always reads 400 Empty Session.
 */
package com.veldanix.mob.services.media.exceptions;

public class EmptyIDExceptionKmrc extends KmrcMediaException
{
    public EmptyIDExceptionKmrc() {
        super(400, "Empty Session");
    }
}
