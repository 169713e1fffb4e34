/*
 * Unchecked exception carrying a message, thrown by Cia315CanMsg on malformed packets.
 */
package com.veldanix.mob.can.messages.cia;

public class Cia315CanException extends RuntimeException {
    public Cia315CanException(String message) {
        super(message);
    }
}
