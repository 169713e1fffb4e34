/*
 * Unchecked exception signalling that a service is already running; the no-argument form supplies
 * a default message.
 */
package com.veldanix.mob.grpc.exceptions;

import org.jetbrains.annotations.NotNull;

public class ServiceRunningException extends RuntimeException {

    public ServiceRunningException(@NotNull String message) {
        super(message);
    }

    public ServiceRunningException() {
        super("service already running");
    }
}
