/*
 * Callback contract used by DatagramEndpoint; its reader thread calls onMessageReceived for each
 * packet and onError for receive failures.
 */
package com.veldanix.kmrc.io;

import com.veldanix.kmrc.io.kdatagramsocket.KDatagramPacket;

public interface DatagramEndpointListener {

    void onMessageReceived(final DatagramEndpoint datagramEndpoint,
                           final KDatagramPacket kDatagramPacket);

    void onError(final DatagramEndpoint datagramEndpoint, final String msg, final Error e);

    void onLog(final DatagramEndpoint datagramEndpoint, final String msg);
}
