/*
 * Receiving side shared by the client and server adapters: status lines, online and offline
 * transitions and raw received bytes, each tagged with the endpoint it concerns.
 */
package com.veldanix.mob.services.socket;

import com.veldanix.kmrc.io.ConnectiveEndpoint;

public interface SocketListener
{
    void onServiceMsg ( ConnectiveEndpoint endpoint, String message );

    void onServiceOffline ( ConnectiveEndpoint endpoint );

    void onServiceOnline ( ConnectiveEndpoint endpoint );

    void onDataReceived ( ConnectiveEndpoint endpoint, byte[] data );
}
