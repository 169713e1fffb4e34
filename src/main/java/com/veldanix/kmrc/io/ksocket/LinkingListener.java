/*
 * Single-method callback handed to establishConnection by the Bluetooth sockets.
 */
package com.veldanix.kmrc.io.ksocket;

public interface LinkingListener {
    void linking();
}
