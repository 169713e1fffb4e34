/*
 * Receives rebuilt messages and loss notices from Packetizer.joinUpdate.
 */
package com.veldanix.kmrc.io.connection.impl;

public interface PacketizerJoiner {
    void joined(byte[] datagram);

    void packetLoss();
}
