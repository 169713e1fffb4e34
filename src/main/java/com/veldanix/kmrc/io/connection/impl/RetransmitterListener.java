/*
 * Callbacks from Retransmitter, run on its timer thread, for when the attempts are used up or a
 * send failed.
 */
package com.veldanix.kmrc.io.connection.impl;

import com.veldanix.kmrc.io.connection.UdpConnection;

import org.jetbrains.annotations.NotNull;

public interface RetransmitterListener {
    void onElapsed(@NotNull UdpConnection udpConnection);

    void onTransportError(@NotNull UdpConnection udpConnection, @NotNull String errorMessage);
}
