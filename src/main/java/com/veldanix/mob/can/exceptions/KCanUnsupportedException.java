/*
 * Separate KException subtype for unsupported CAN cases; it only forwards a non-null message.
 */
package com.veldanix.mob.can.exceptions;

import com.veldanix.kmrc.exceptions.KException;

import org.jetbrains.annotations.NotNull;

public class KCanUnsupportedException extends KException {
    public KCanUnsupportedException(@NotNull String message) {
        super(message);
    }
}
