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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Server role over TCP: each establishConnection listens on the local address and port and takes
 * one client; the listening socket is closed once the client is accepted, and opened again on the
 * next establishConnection.
 */
public class TcpServerKSocket extends KSocket {

    private final InetAddress localAddress;
    private final int port;
    private volatile ServerSocket serverSocket = null;
    private volatile Socket transportSocket = null;

    public TcpServerKSocket(String localName, int port) throws UnknownHostException {
        this.localAddress = InetAddress.getByName(localName);
        this.port = port;
    }

    @Override
    public void establishConnection(LinkingListener linkingListener) throws IOException {
        ServerSocket listening = new ServerSocket();
        listening.setReuseAddress(true);
        try {
            listening.bind(new InetSocketAddress(localAddress, port), 1);
        } catch (IOException e) {
            listening.close();
            throw e;
        }
        // Set before linking, so a close during linking ends the accept.
        serverSocket = listening;
        linkingListener.linking();
        Socket socket;
        try {
            socket = listening.accept();
        } finally {
            listening.close();
        }
        socket.setTcpNoDelay(isNoDelay);
        transportSocket = socket;
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    @Override
    public void close() throws IOException {
        ServerSocket listening = serverSocket;
        if (listening != null) {
            listening.close();
        }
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
        return "tcp://" + localAddress.getHostAddress() + ":" + port;
    }
}
