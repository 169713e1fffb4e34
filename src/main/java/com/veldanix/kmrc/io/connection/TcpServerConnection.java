/*
 * Server end of a TCP connection. The constructor binds a ServerSocket with a backlog of 1,
 * listen() sets optional client verification and a timeout and starts a listener thread, and
 * close() tears down the current stage. The listener accepts connections until one passes
 * verification. It then closes the ServerSocket so no other client can join, opens the streams,
 * starts the shared receiver and reports onEstablished. Timeouts, accept errors and failed address
 * lookups move the state to CLOSED and are reported through the ServerConnectionListener, unless
 * close() set CLOSED first. connect() is refused.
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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TcpServerConnection extends TcpConnection {

    public static final String TCP_LISTENER_THREAD_NAME = "TcpListener";

    /**
     * A null serverAddress in the constructor binds all local addresses; the socket is closed by
     * an established connection, a failure or close().
     */
    private final ServerSocket serverSocket;
    private InetAddress validClientAddress = null;
    private Integer validClientPort = null;
    /**
     * Set to true only when listen() receives both a client address and a port; an accepted peer
     * must then match both exactly.
     */
    boolean shallVerifyClient = false;
    protected final AsyncLooper tcpListener;

    /** Server listens for Client to connect */
    public TcpServerConnection(@Nullable InetAddress serverAddress, int serverPort, ServerConnectionListener serverConnectionListener) throws KTransportException {
        super(serverConnectionListener, SERVER_TAG);
        try {
            serverSocket = new ServerSocket(serverPort, 1, serverAddress);
        } catch (IOException e) {
            throw new KTransportException(e.getMessage());
        }
        tcpListener = new AsyncLooper(TCP_LISTENER_THREAD_NAME, () -> {
            try {
                // Each accept overwrites transportSocket, including with connections that are then
                // rejected.
                transportSocket = serverSocket.accept();
                synchronized(conLock) {
                    try {
                        // Compares the peer's address and source port. With listen(a, 5000, 0), a
                        // client from a on port 5001 is closed and this path returns true.
                        // validClientPort is unboxed here and is non-null whenever
                        // shallVerifyClient is set.
                        if (!shallVerifyClient || (getRemoteAddress().equals(validClientAddress) && getRemotePort() == validClientPort)) {
                            try {
                                serverSocket.close();
                            } catch (IOException ignored) { /*NOP*/ }
                            transportSocket.setTcpNoDelay(true);
                            in = new DataInputStream(transportSocket.getInputStream());
                            out = new DataOutputStream(transportSocket.getOutputStream());
                            // The receiver starts and ESTABLISHED is set while conLock is held;
                            // onEstablished is also called inside the lock.
                            tcpReceiver.start();
                            setConState(ConState.ESTABLISHED);
                            serverConnectionListener.onEstablished(this);
                            return false;
                        }
                        try {
                            transportSocket.close();
                        } catch (IOException ignore) {  /*NOP*/ }
                        return true;
                    } catch (KTransportException e) {
                        setConState(ConState.CLOSED);
                        try { serverSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                        try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                        serverConnectionListener.onListenFailed(this, e.getMessage());
                    }
                }
            } catch (SocketTimeoutException e) {
                setConState(ConState.CLOSED);
                try { serverSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                serverConnectionListener.onListenTimedOut(this);
            } catch (IOException e) {
                // only close in case of socket close() was not called
                synchronized(conLock) {
                    if(conState().equals(ConState.CLOSED)) {
                        return false;
                    }
                }
                // The accept failed on its own: mark CLOSED, release the ServerSocket and report
                // onListenFailed.
                setConState(ConState.CLOSED);
                try { serverSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                serverConnectionListener.onListenFailed(this, e.getMessage());
            }
            return false;
        });
    }

    @Override
    public void close(){
        Runnable endConnection = null;
        synchronized(conLock) {
            switch (conState()) {

                case INITIALIZED:
                    setConState(ConState.CLOSED);
                    try { serverSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    break;

                case LISTEN:
                    setConState(ConState.CLOSED);
                    try { serverSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    endConnection = tcpListener::stop;
                    break;

                case ESTABLISHED:
                    setConState(ConState.CLOSED);
                    try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                    endConnection = tcpReceiver::stop;
                    break;
            }
        }
        // stop runs after conLock is released, because the looper bodies lock conLock.
        if(endConnection != null) {
            endConnection.run();
        }
    }

    @NotNull
    @Override
    public InetAddress getLocalAddress() throws KTransportException {
        if(transportSocket != null) {
            return transportSocket.getLocalAddress();
        } else if(serverSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            return serverSocket.getInetAddress();
        }
    }

    @Override
    public int getLocalPort() throws KTransportException {
        if(transportSocket != null) {
            return transportSocket.getLocalPort();
        } else if(serverSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            return serverSocket.getLocalPort();
        }
    }

    @Override
    public void listen() throws KIllegalStateException, KTransportException, KIllegalArgument {
        listen(null, null, 0);
    }

    @Override
    public void listen(@Nullable InetAddress validClientAddress, @Nullable Integer validClientPort, int timeoutMicros) throws KIllegalStateException, KTransportException, KIllegalArgument {
        if((validClientAddress != null && validClientPort == null) || (validClientAddress == null && validClientPort != null)) {
            throw new KIllegalArgument("validClientAddress or validClientPort illegal");
        }
        if(validClientPort != null && (validClientPort < 0 || validClientPort > 65535)) {
            throw new KIllegalArgument("port out of range:"+validClientPort);
        }
        synchronized(conLock) {
            if (!conState().equals(ConState.INITIALIZED)) {
                throw new KIllegalStateException("listen(): not in initialized state, state is " + conState());
            }
            if(validClientAddress != null) {
                this.validClientAddress = validClientAddress;
                this.validClientPort = validClientPort;
                shallVerifyClient = true;
            }
            if(timeoutMicros > 0) {
                try {
                    serverSocket.setSoTimeout(timeoutMicros);
                } catch (SocketException e) {
                    throw new KTransportException(e.getMessage());
                }
            }
            setConState(ConState.LISTEN);
        }
        tcpListener.start();
    }

    @Override
    public void connect(@NotNull InetAddress serverAddress, int serverPort) throws KIllegalStateException, KTransportException {
        throw new KIllegalStateException("connect() is not supported for Server Connection");
    }

}
