/*
 * Abstract datagram socket that lets callers bind, send, receive, connect and close without
 * knowing the transport; the shown factory only ever produces the UDP subclass.
 */
package com.veldanix.kmrc.io.kdatagramsocket;

import java.io.IOException;
import java.net.InetAddress;

import org.jetbrains.annotations.NotNull;

/**
 * 可以SEND和RECEIVE数据包
 */
public abstract class KDatagramSocket {

    public abstract KDatagramPacket receive() throws IOException;

    public abstract void sendTo(byte[] data, @NotNull InetAddress address, int port) throws IOException;

    public abstract void close();

    public abstract void connect(@NotNull InetAddress address, int port);

    public abstract InetAddress getLocalAddress();

    public abstract int getLocalPort();
}
