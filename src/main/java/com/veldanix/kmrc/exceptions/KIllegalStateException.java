package com.veldanix.kmrc.exceptions;

import org.jetbrains.annotations.NotNull;

/**
 * The state of an object is not fulfilled so no access is allowed
 */
public class KIllegalStateException extends KException {

    /**
     * The message goes unchanged to KException and back out through getMessage().
     */
    public KIllegalStateException(@NotNull String message) {
        super(message);
    }
}
