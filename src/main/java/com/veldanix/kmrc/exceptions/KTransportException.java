/*
 * A checked exception for transport failures that carries only a message.
 */
package com.veldanix.kmrc.exceptions;

import org.jetbrains.annotations.NotNull;

public class KTransportException extends KException {

    public KTransportException(@NotNull String message) {
        super(message);
    }
}
