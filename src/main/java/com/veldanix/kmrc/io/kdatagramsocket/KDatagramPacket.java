/*
 * Holds one received datagram: the payload bytes plus the sender's address and port, built by a
 * socket's receive. The fields are final, but the byte array is stored and returned as given.
 */
package com.veldanix.kmrc.io.kdatagramsocket;

import java.net.InetAddress;

/**
 * 仿DatagramPacket开发
 */
public class KDatagramPacket {

    private final byte[] data;

    private final InetAddress fromAddress;

    private final int fromPort;

    public KDatagramPacket(byte[] data, InetAddress fromAddress, int fromPort) {
        this.data = data;
        this.fromAddress = fromAddress;
        this.fromPort = fromPort;
    }

    public byte[] data() {
        return data;
    }

    public InetAddress fromAddress() {
        return fromAddress;
    }

    public int fromPort() {
        return fromPort;
    }
}
