package com.veldanix.kmrc.io;

/**
 * Callbacks of a ConnectiveEndpoint: connection end, errors, log lines and received payloads.
 */
public interface ConnectiveEndpointListener {
    void onConnectionClosed(ConnectiveEndpoint endpoint, String msg);

    void onConnectionDisconnected(ConnectiveEndpoint endpoint, String msg);

    void onError(ConnectiveEndpoint endpoint, String msg, Error e);

    void onLog(ConnectiveEndpoint endpoint, String msg);

    void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg);
}
