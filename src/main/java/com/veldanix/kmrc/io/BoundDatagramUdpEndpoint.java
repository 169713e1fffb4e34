package com.veldanix.kmrc.io;

import com.veldanix.kmrc.io.kdatagramsocket.udp.UdpKDatagramSocket;

import java.net.InetAddress;
import java.net.SocketException;

import org.jetbrains.annotations.NotNull;

public class BoundDatagramUdpEndpoint extends DatagramEndpoint {

    public BoundDatagramUdpEndpoint(InetAddress ia, int port, DatagramEndpointListener datagramEndpointListener) throws SocketException {
        super(datagramEndpointListener);
        // The socket is created here, so binding errors surface as SocketException before any
        // connect.
        this.kDatagramSocket = new UdpKDatagramSocket(ia, port);
    }

    /**
     * Sets up a connection, e.g. a Socket to a remote Host.
     *
     * @param host of the remote target
     * @param port of the remote target
     */
    public void connect(@NotNull InetAddress host, int port) {
        this.kDatagramSocket.connect(host, port);
        // The reader starts before the state turns OPENED, so listeners never see OPENED while
        // nothing is reading.
        startReader(this);
        setDatagramState(DatagramState.OPENED);
    }

    public InetAddress getLocalAddress() {
        return kDatagramSocket.getLocalAddress();
    }

    public int getLocalPort() {
        return kDatagramSocket.getLocalPort();
    }

}
