/*
 * KException subtype for CAN data that cannot be parsed; it only forwards a non-null message.
 */
package com.veldanix.mob.can.exceptions;

import com.veldanix.kmrc.exceptions.KException;

import org.jetbrains.annotations.NotNull;

public class KCanParserException extends KException {
    public KCanParserException(@NotNull String message) {
        super(message);
    }
}
