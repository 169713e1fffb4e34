/*
 * Joins the client and server listener types into the one UdpConnection accepts.
 */
package com.veldanix.kmrc.io.connection;

public interface UdpConnectionListener extends ClientConnectionListener, ServerConnectionListener {
}
