package com.veldanix.kmrc.exceptions;

import org.jetbrains.annotations.NotNull;

/**
 * Arguments given to a function are illegal
 */
public class KIllegalArgument extends KException {

    /**
     * The message goes unchanged to KException and back out through getMessage().
     */
    public KIllegalArgument(@NotNull String message) {
        super(message);
    }
}
