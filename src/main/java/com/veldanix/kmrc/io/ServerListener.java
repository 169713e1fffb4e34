/*
 * Server endpoint callbacks, adding notices for a client being accepted and having been accepted.
 */
package com.veldanix.kmrc.io;

public interface ServerListener extends ConnectiveEndpointListener {
    void onAccepting(ConnectiveEndpoint server, String clientId);
    void onAccepted(ConnectiveEndpoint server, String clientId);
}
