/*
 * The two states of a DatagramEndpoint; open is refused while OPENED.
 */
package com.veldanix.kmrc.io;

public enum DatagramState {
    OPENED,
    CLOSED,
}
