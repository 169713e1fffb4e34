package com.veldanix.kmrc.io;

/**
 * Life cycle of a ConnectiveEndpoint: READY_TO_ESTABLISH, then START_LINKING and LINKING while the
 * socket connects or accepts, CONNECTED, and DISCONNECTED (lost by peer) or CLOSED (closed
 * locally) before it is READY_TO_ESTABLISH again.
 */
public enum ConnectionState {
    READY_TO_ESTABLISH,
    START_LINKING,
    LINKING,
    CONNECTED,
    DISCONNECTED,
    CLOSED
}
