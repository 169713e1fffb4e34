/*
 * Builds a bound KDatagramSocket for a requested transport, local address and port.
 */
package com.veldanix.kmrc.io.kdatagramsocket;

import com.veldanix.kmrc.io.kdatagramsocket.udp.UdpKDatagramSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;
import java.net.InetAddress;

public class KDatagramSocketFactory {

    public KDatagramSocket create(KTransportProtocol transportProtocol, InetAddress localAddress, int port) throws IOException {
        // Only UDP is accepted: TCP, TLS and RFCOMM raise IOException before any socket is bound,
        // and a null protocol throws NullPointerException from equals.
        if (!transportProtocol.equals(KTransportProtocol.UDP))
            throw new IOException("KDataGramSocketFactory.create(): unknown transport protocol");

        return new UdpKDatagramSocket(localAddress, port);
    }
}
