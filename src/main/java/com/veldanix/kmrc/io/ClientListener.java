package com.veldanix.kmrc.io;

/**
 * Adds the callbacks of connecting to a server.
 */
public interface ClientListener extends ConnectiveEndpointListener {
    void onConnecting(ConnectiveEndpoint client, String address);

    void onConnected(ConnectiveEndpoint client, String address);
}
