/*
 * Implements the TCP behaviour that client and server connections share: the length-prefixed
 * framing used by send() and the receive loop, and address getters over the connected socket.
 * Subclasses create transportSocket and the in/out streams, then start tcpReceiver once connected.
 * The receiver reads frames until an I/O error and hands each payload to the listener. A local
 * close() sets CLOSED before closing the socket, which lets the receiver tell that case apart from
 * a peer disconnect.
 */
package com.veldanix.kmrc.io.connection;

import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.impl.AsyncLooper;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.jetbrains.annotations.NotNull;

public abstract class TcpConnection extends Connection {

    public static final String SERVER_TAG = "Server";
    public static final String CLIENT_TAG = "Client";
    public static final String TCP_RECEIVER = ".TcpReceiver";

    /**
     * Set by the subclass, at construction for the client and on accept for the server; it may be
     * null until then, which the getters check.
     */
    protected Socket transportSocket = null;
    /**
     * Created by subclasses only after the socket connects; the receiver and send() rely on both
     * streams being set.
     */
    protected DataInputStream in;
    protected DataOutputStream out;
    /**
     * The thread name is the tag plus TCP_RECEIVER, for example "Server.TcpReceiver".
     */
    protected final AsyncLooper tcpReceiver;

    protected TcpConnection(ConnectionListener connectionListener, String connectionTag) {
        super(KTransportProtocol.TCP, connectionListener);
        /** Payload Protocol:
            1) payload_size := 32 bit int
            2) ctrl cmd     := 8 bit (always 1)
            3) payload      := byte[]
        */
        tcpReceiver = new AsyncLooper(connectionTag+TCP_RECEIVER, () -> {
            try {
                // msgSize counts the control byte plus the payload, so a frame carrying 3 payload
                // bytes has msgSize 4; zero or negative sizes raise an IOException and are handled
                // like a lost connection.
                int msgSize = in.readInt();
                if(msgSize < 1) {
                    throw new IOException("invalid payload size: " + msgSize);
                }
                byte ctrlByte = in.readByte();
                // A control byte other than 1 ends this pass without reading the remaining
                // msgSize-1 bytes, and returning true leaves the connection open.
                if(ctrlByte != 1) {
                    return true;
                }
                // An empty payload (msgSize 1) yields a zero-length array.
                byte[] payload = readPayload(in, msgSize-1);
                connectionListener.onPayloadReceived(this, payload);
                return true;
            } catch (IOException e) {
                // only close in case of socket close() was not called
                synchronized(conLock) {
                    if(conState().equals(ConState.CLOSED)) {
                        return false;
                    }
                }
                // Otherwise the peer ended the stream or the read failed: close the socket, mark
                // CLOSED and report onDisconnectedByPeer.
                try { transportSocket.close(); } catch (IOException ignored) { /*NOP*/ }
                setConState(ConState.CLOSED);
                connectionListener.onDisconnectedByPeer(this);
            }
            return false;
        });
        setConState(ConState.INITIALIZED);
    }

    /**
     * Reads in chunks of at most 8192 bytes because read() may return fewer bytes than requested.
     * For size 20000, full reads copy 8192, 8192 and 3616 bytes, and short reads just add passes.
     * End of stream before size bytes throws EOFException. The buffer starts no larger than 8192
     * bytes whatever size is declared.
     */
    private static byte[] readPayload(DataInputStream input, int size) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(size, 8192));
        byte[] chunk = new byte[8192];
        int remaining = size;
        while(remaining > 0) {
            int n = input.read(chunk, 0, Math.min(remaining, chunk.length));
            if(n < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        return buffer.toByteArray();
    }

    @NotNull
    @Override
    public InetAddress getLocalAddress() throws KTransportException {
        // Null means there is no socket yet (a server before accept); both null and closed raise
        // KTransportException.
        if(transportSocket == null || transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            return transportSocket.getLocalAddress();
        }
    }

    @Override
    public int getLocalPort() throws KTransportException {
        if(transportSocket == null || transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            return transportSocket.getLocalPort();
        }
    }

    @NotNull
    @Override
    public InetAddress getRemoteAddress() throws KTransportException {
        if(transportSocket == null || transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            InetSocketAddress sockAddr = (InetSocketAddress)transportSocket.getRemoteSocketAddress();
            if(sockAddr == null) {
                throw new KTransportException("socket not connected");
            }
            return sockAddr.getAddress();
        }
    }

    @Override
    public int getRemotePort() throws KTransportException {
        if(transportSocket == null || transportSocket.isClosed()) {
            throw new KTransportException("socket is closed");
        } else {
            InetSocketAddress sockAddr = (InetSocketAddress)transportSocket.getRemoteSocketAddress();
            if(sockAddr == null) {
                throw new KTransportException("socket not connected");
            }
            return sockAddr.getPort();
        }
    }

    @Override
    public void send(byte[] payload) throws KTransportException {
        // isConnected() stays true after a connected socket is closed, so a closed socket gets
        // past this check and fails in the write instead, which surfaces as KTransportException.
        if(!transportSocket.isConnected()) {
            throw new KTransportException("socket not connected");
        } else {
            try {
                // One frame: length = payload.length + 1 for the control byte, then the byte 1,
                // then the payload; a 3-byte payload becomes 8 bytes on the wire (4 + 1 + 3), and
                // flush() sends them at once.
                out.writeInt(payload.length+1);
                out.writeByte(1);
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                throw new KTransportException(e.getMessage());
            }
        }
    }
}
