/*
 * Unchecked exception signalling that a service is not running; the no-argument form supplies a
 * default message.
 */
package com.veldanix.mob.grpc.exceptions;

import org.jetbrains.annotations.NotNull;

public class ServiceNotRunningException extends RuntimeException {

    public ServiceNotRunningException(@NotNull String message) {
        super(message);
    }

    public ServiceNotRunningException() {
        super("service not running");
    }
}
