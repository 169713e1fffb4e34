/*
 * Callbacks a connection uses to report received payloads, transport errors, packet loss,
 * establishment and disconnection by the peer; every method receives the reporting connection.
 */
package com.veldanix.kmrc.io.connection;

import org.jetbrains.annotations.NotNull;

public interface ConnectionListener {

    void onPayloadReceived(@NotNull Connection connection, byte[] payload);
    void onTransportError(@NotNull Connection connection, @NotNull String error);
    void onPacketLoss(@NotNull Connection connection);
    void onEstablished(@NotNull Connection connection);
    void onDisconnectedByPeer(@NotNull Connection connection);
}
