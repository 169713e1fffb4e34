package com.veldanix.mob.can;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * Sends datagrams to a multicast group and port; given a listener it also joins the group and
 * hands every datagram received there to the listener (on its own thread).
 */
public class MultiCaster {
    public interface MulticastMessageListener {
        void onMcMsgReceived(byte[] data);

        void onFatalError(String error);
    }

    private final InetAddress group;
    private final int port;
    private final MulticastSocket socket;
    private volatile boolean isClosed = false;

    public MultiCaster(String groupAddress, int port) throws IOException {
        this(groupAddress, port, null);
    }

    public MultiCaster(String groupAddress, int port, MulticastMessageListener listener) throws IOException {
        this.group = InetAddress.getByName(groupAddress);
        this.port = port;
        if (listener == null) {
            socket = new MulticastSocket();
        } else {
            socket = new MulticastSocket(port);
            socket.joinGroup(new InetSocketAddress(group, port), null);
            Thread receiver = new Thread(() -> receive(listener), "MultiCaster-" + groupAddress + ":" + port);
            receiver.setDaemon(true);
            receiver.start();
        }
        socket.setLoopbackMode(false);
    }

    private void receive(MulticastMessageListener listener) {
        byte[] buffer = new byte[64 * 1024];
        while (!isClosed) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                byte[] data = new byte[packet.getLength()];
                System.arraycopy(packet.getData(), packet.getOffset(), data, 0, packet.getLength());
                listener.onMcMsgReceived(data);
            } catch (SocketException e) {
                if (!isClosed) {
                    listener.onFatalError(e.getMessage());
                }
                return;
            } catch (IOException e) {
                listener.onFatalError(e.getMessage());
            }
        }
    }

    public void send(byte[] data) throws IOException {
        socket.send(new DatagramPacket(data, data.length, group, port));
    }

    public void close() {
        isClosed = true;
        socket.close();
    }
}
