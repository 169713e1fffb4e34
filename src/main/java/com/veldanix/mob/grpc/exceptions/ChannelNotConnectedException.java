/*
 * Unchecked exception signalling that a channel is not connected; the no-argument form supplies a
 * default message.
 */
package com.veldanix.mob.grpc.exceptions;

import org.jetbrains.annotations.NotNull;

public class ChannelNotConnectedException extends RuntimeException {

    public ChannelNotConnectedException(@NotNull String message) {
        super(message);
    }

    public ChannelNotConnectedException() {
        super("channel not connected");
    }
}
