/*
 * Receives each fragment produced by Packetizer.chop, in order.
 */
package com.veldanix.kmrc.io.connection.impl;

import com.veldanix.kmrc.exceptions.KTransportException;

public interface PacketizerChopper {
    void chopped(byte[] packet) throws KTransportException;
}
