package com.veldanix.mob.can;

import com.veldanix.mob.can.messages.CanMessageBase;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * The can channel interface to send and receive can messages over multi-cast
 *
 */
public interface CanChannel {

    /**
     * Senders and receivers in this package reach the channel through this call, which hands out
     * the multicast implementation.
     */
    static CanChannel getInstance() {
        return MulticastCanChannel.getInstance();
    }

    /**
     * close the CanChannel
     */
    void close();

    void deRegisterCanMessageReceiver(long canId, @NotNull CanChannelListener listener);

    void registerCanMessageReceiver(long canId, @NotNull CanChannelListener listener);

    void sendCanMessage(@NotNull final CanMessageBase canMessageBase) throws IOException;
}
