package com.veldanix.kmrc.io.ksocket.tcp;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Client role over TCP: each establishConnection opens a new socket to the server, so the same
 * instance can be reconnected after close.
 */
public class TcpClientKSocket extends KSocket {

    private final InetAddress serverAddress;
    private final int serverPort;
    private volatile Socket transportSocket = null;

    public TcpClientKSocket(String remoteName, int port) throws UnknownHostException {
        this.serverAddress = InetAddress.getByName(remoteName);
        this.serverPort = port;
    }

    @Override
    public void establishConnection(LinkingListener linkingListener) throws IOException {
        Socket socket = new Socket();
        // Set before linking, so a close during linking aborts the connect.
        transportSocket = socket;
        linkingListener.linking();
        socket.connect(new InetSocketAddress(serverAddress, serverPort));
        socket.setTcpNoDelay(isNoDelay);
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    @Override
    public void close() throws IOException {
        Socket socket = transportSocket;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public String toString() {
        Socket socket = transportSocket;
        if (socket != null && socket.isConnected() && !socket.isClosed()) {
            return "tcp://" + socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort()
                    + " -> tcp://" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
        }
        return "tcp://" + serverAddress.getHostAddress() + ":" + serverPort;
    }
}
