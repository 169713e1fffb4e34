/*
 * Client end of a TCP connection. The constructor creates and binds the local socket, connect()
 * records the server endpoint and starts a single-pass connector thread, and close() tears down
 * whatever stage has been reached. The connector blocks in Socket.connect(), then opens the
 * streams, sets ESTABLISHED and starts the shared receiver, or else reports onConnectFailed. State
 * checks and changes run under conLock, so a close() that races the connector is seen on both
 * sides, and the connector stops quietly when it finds CLOSED. listen() is refused.
 */
package com.veldanix.kmrc.io.connection;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.impl.AsyncLooper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TcpClientConnection extends TcpConnection {

    public static final String TCP_CONNECTOR_THREAD_NAME = "TcpConnector";

    /**
     * Filled in by connect(); until the socket connects, the remote getters fall back to these
     * values, so toString() shows the target while CONNECTING.
     */
    private InetAddress serverAddress = null;
    private Integer serverPort = null;

    protected final AsyncLooper tcpConnector;

    /** Client connects to Server */
    public TcpClientConnection(@Nullable InetAddress clientAddress, int clientPort, @NotNull ClientConnectionListener clientConnectionListener, @Nullable SocketFactory socketFactory) throws KTransportException {
        super(clientConnectionListener, CLIENT_TAG);
        try {
            if(socketFactory == null) {
                transportSocket = new Socket();
            } else {
                transportSocket = socketFactory.createSocket();
            }
            transportSocket.bind(new InetSocketAddress(clientAddress, clientPort));
        } catch (IOException e) {
            if(transportSocket != null) {
                try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
            }
            throw new KTransportException(e.getMessage());
        }
        // Every path of this body returns false.
        tcpConnector = new AsyncLooper(TCP_CONNECTOR_THREAD_NAME, () -> {
            try {
                // Blocks until the TCP handshake completes or fails; close() closing the socket
                // makes it throw.
                transportSocket.connect(new InetSocketAddress(serverAddress, serverPort));
                transportSocket.setTcpNoDelay(true);
                in = new DataInputStream( transportSocket.getInputStream());
                out = new DataOutputStream(transportSocket.getOutputStream());
                // ESTABLISHED is set and the receiver started under conLock, so close() sees
                // either CONNECTING (and stops the connector) or ESTABLISHED (and stops the
                // receiver), never a point in between; onEstablished is called after the lock is
                // released.
                synchronized(conLock) {
                    // close() won the race after connect succeeded and has already closed the
                    // socket, so stop without a callback.
                    if(conState().equals(ConState.CLOSED)) {
                        return false;
                    }
                    setConState(Connection.ConState.ESTABLISHED);
                    tcpReceiver.start();
                }
                clientConnectionListener.onEstablished(this);

            } catch (IOException e) {
                // only close in case of socket close() was not called
                synchronized(conLock) {
                    if(conState().equals(ConState.CLOSED)) {
                        return false;
                    }
                    // A genuine connect failure: mark CLOSED first, then close the socket and
                    // report onConnectFailed with the exception message.
                    setConState(ConState.CLOSED);
                }
                try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                clientConnectionListener.onConnectFailed(this, e.getMessage());
            }
            return false;
        });
    }

    public TcpClientConnection(@Nullable InetAddress clientAddress, int clientPort, ClientConnectionListener clientConnectionListener) throws KTransportException {
        this(clientAddress, clientPort, clientConnectionListener, null);
    }

    @Override
    public void close(){
        Runnable endConnection = null;
        synchronized(conLock) {
            switch (conState()) {

                case INITIALIZED:
                    setConState(ConState.CLOSED);
                    try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    break;

                case CONNECTING:
                    setConState(ConState.CLOSED);
                    try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    endConnection = tcpConnector::stop;
                    break;

                case ESTABLISHED:
                    setConState(ConState.CLOSED);
                    try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    endConnection = tcpReceiver::stop;
                    break;
            }
        }
        // The looper is stopped after conLock is released; both looper bodies take conLock
        // themselves.
        if(endConnection != null) {
            endConnection.run();
        }
    }

    @Override
    public void connect(@NotNull InetAddress serverAddress, int serverPort) throws KIllegalStateException, KTransportException, KIllegalArgument {
        if(serverPort < 0 || serverPort > 65535) {
            throw new KIllegalArgument("port out of range:"+serverPort);
        }
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        synchronized(conLock) {
            if (!conState().equals(ConState.INITIALIZED)) {
                throw new KIllegalStateException("Establish: not in initialized state, state is " + conState());
            }
            setConState(ConState.CONNECTING);
        }
        tcpConnector.start();
    }

    @NotNull
    @Override
    public InetAddress getRemoteAddress() throws KTransportException {
        if(transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            InetSocketAddress sockAddr = (InetSocketAddress)transportSocket.getRemoteSocketAddress();
            if(sockAddr == null) {
                if(serverAddress != null) {
                    // client has not established a connection yet so the configured address is returned
                    return serverAddress;
                }
                throw new KTransportException("Datagram socket not connected");
            }
            return sockAddr.getAddress();
        }
    }

    @Override
    public int getRemotePort() throws KTransportException {
        if(transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            InetSocketAddress sockAddr = (InetSocketAddress)transportSocket.getRemoteSocketAddress();
            if(sockAddr == null) {
                if(serverPort != null) {
                    // client has not established a connection yet so the configured port is returned
                    return serverPort;
                }
                throw new KTransportException("Datagram socket not connected");
            }
            return sockAddr.getPort();
        }
    }

    @Override
    public void listen() throws KIllegalStateException, KTransportException {
        throw new KIllegalStateException("listen() is not supported for Client Connection");
    }

    @Override
    public void listen(@Nullable InetAddress validClientAddress, @Nullable Integer validClientPort, int timeoutMicros) throws KIllegalStateException, KTransportException {
        listen();
    }

}
