/*
 * Wraps a java.net.DatagramSocket that is bound in the constructor, with broadcast enabled and
 * enlarged buffers. receive copies each datagram into an array of exactly its length before
 * wrapping it in a KDatagramPacket, and sendTo sends the whole array as one datagram. close nulls
 * the wrapped socket, which toString checks in order to report "closed".
 */
package com.veldanix.kmrc.io.kdatagramsocket.udp;

import com.veldanix.kmrc.io.kdatagramsocket.KDatagramPacket;
import com.veldanix.kmrc.io.kdatagramsocket.KDatagramSocket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class UdpKDatagramSocket extends KDatagramSocket {
    private DatagramSocket datagramSocket;

    public UdpKDatagramSocket(InetAddress localAddress, int localPort) throws SocketException {
        // Binding happens here; port 0 lets the system pick a free port, which getLocalPort then
        // reports.
        datagramSocket = new DatagramSocket(localPort, localAddress);
        datagramSocket.setBroadcast(true);
        // 8 * 1048576 = 8,388,608 bytes for each buffer; the library treats these sizes as hints
        // the OS may adjust.
        datagramSocket.setSendBufferSize(8 * 1048576);
        datagramSocket.setReceiveBufferSize(8 * 1048576);
    }

    @Override
    public void close() {
        datagramSocket.close();
        datagramSocket = null;
    }

    @Override
    public KDatagramPacket receive() throws IOException {
        // 0x10000 = 65,536 bytes, which covers any UDP datagram because the UDP length field tops
        // out at 65,535.
        byte[] buffer = new byte[0x10000];
        DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
        // Blocks until a datagram arrives.
        datagramSocket.receive(datagramPacket);
        // Trims to the received length: for example, a 12-byte datagram yields a 12-byte array
        // instead of 65,536, so data().length equals the payload size.
        datagramPacket.setData(Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength()));
        return new KDatagramPacket(datagramPacket.getData(), datagramPacket.getAddress(), datagramPacket.getPort());
    }

    @Override
    public void sendTo(byte[] data, @NotNull InetAddress address, int port) throws IOException {
        DatagramPacket packet = new DatagramPacket(data, data.length, address, port);
        datagramSocket.send(packet);
    }

    @Override
    public String toString() {
        if (datagramSocket == null)
            return "closed";

        return "udp" + ":" + this.datagramSocket.getLocalAddress().getHostAddress() + ":" + this.datagramSocket.getLocalPort();
    }

    @Override
    public void connect(@NotNull InetAddress address, int port) {
        datagramSocket.connect(address, port);
    }

    @Override
    public InetAddress getLocalAddress() {
        return datagramSocket.getLocalAddress();
    }

    @Override
    public int getLocalPort() {
        return datagramSocket.getLocalPort();
    }
}
