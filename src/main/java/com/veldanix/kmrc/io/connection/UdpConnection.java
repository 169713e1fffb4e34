/*
 * Runs a connection over one UDP socket: a client repeats SYN until a SYN_ACK or data arrives,
 * then numbered messages are split into fragments and rebuilt. A receiver thread reads each
 * datagram and passes it to onReaderReceivedRawData, which dispatches on the first byte and on the
 * state guarded by conLock. connect() or listen() must be called once from INITIALIZED. Sending
 * needs ESTABLISHED and a connected socket; a listener without a fixed client gets one from the
 * first SYN. close() works from any state and ends the socket, the receiver thread and the timers.
 */
package com.veldanix.kmrc.io.connection;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.impl.AsyncLooper;
import com.veldanix.kmrc.io.connection.impl.Packetizer;
import com.veldanix.kmrc.io.connection.impl.PacketizerJoiner;
import com.veldanix.kmrc.io.connection.impl.Retransmitter;
import com.veldanix.kmrc.io.connection.impl.RetransmitterListener;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.veldanix.kmrc.io.connection.Connection.ConState.CLOSED;
import static com.veldanix.kmrc.io.connection.Connection.ConState.CONNECTING;
import static com.veldanix.kmrc.io.connection.Connection.ConState.ESTABLISHED;
import static com.veldanix.kmrc.io.connection.Connection.ConState.INITIALIZED;
import static com.veldanix.kmrc.io.connection.Connection.ConState.LISTEN;

public class UdpConnection extends Connection {
    /**
     * First-byte markers that onReaderReceivedRawData dispatches on; Packetizer also writes DGRAM
     * as the first byte of every fragment.
     */
    public static final byte SYN = 0x01;
    public static final byte SYN_ACK = 0x02;
    /**
     * Length of a SYN or SYN_ACK datagram; sendSignal fills every byte with the marker, so the
     * receiver only needs the first byte.
     */
    public static final int SIGNALLING_PADDING_SIZE = 18;
    /**
     * Milliseconds between SYN sends; with 10 retransmissions, sends go out at 0, 250, ... 2250 ms
     * and the tick at 2500 ms gives up.
     */
    public static final int RETRANSMISSION_PERIOD = 250;
    public static final int MAX_SYN_RETRANSMISSIONS = 10;
    public static final byte DGRAM = 0x04;
    /**
     * Blocks on the socket and hands each datagram to onReaderReceivedRawData;
     * initializeDGramSocket starts it and close or the listen timeout stops it.
     */
    protected final AsyncLooper udpReceiver;
    private final UdpConnection thisUdpConnection;
    protected DatagramSocket datagramSocket;
    /**
     * Created only when listen gets a positive timeout, so it is null otherwise.
     */
    protected Timer listenTimer = null;
    protected int listenTimeout = 0;
    /**
     * Set by listen; lets an established server answer a repeated SYN with another SYN_ACK.
     */
    protected boolean isServer = false;
    /**
     * Last message number given to Packetizer.chop; it starts at 0, so the first message is number
     * 1.
     */
    private int dGramNumber;
    /**
     * Sender of the last received datagram; written and read only on the receiver thread.
     */
    private InetSocketAddress lastSenderAddress;
    private int unusedCounter;
    private final Packetizer packetizer = new Packetizer();
    private final Retransmitter synReTransmitter = new Retransmitter();

    public UdpConnection(@NotNull InetAddress bindToInetAddress, int bindToPort, @NotNull UdpConnectionListener udpConnectionListener) throws KTransportException {
        super(KTransportProtocol.UDP, udpConnectionListener);

        try {
            this.datagramSocket = new DatagramSocket(bindToPort, bindToInetAddress);
            this.datagramSocket.setSendBufferSize(8 * 1024 * 1024);     // 8 MByte
            this.datagramSocket.setReceiveBufferSize(8 * 1024 * 1024);  // 8 MByte
        } catch (SocketException exception) {
            throw new KTransportException(exception.getMessage());
        }

        // One buffer is reused by every receive; it holds a full fragment of BLOCK_SIZE plus the
        // 13-byte header.
        byte[] readData = new byte[65536];
        this.udpReceiver = new AsyncLooper("UdpReceiver", () -> {
            try {
                DatagramPacket datagramPacket = new DatagramPacket(readData, readData.length);

                this.datagramSocket.receive(datagramPacket);
                // Trims the bytes to the datagram length in a new array, so the handler sees
                // exactly the received size and the next receive cannot overwrite them.
                datagramPacket.setData(Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength()));
                this.lastSenderAddress = (InetSocketAddress) datagramPacket.getSocketAddress();
                onReaderReceivedRawData(datagramPacket.getData());
            } catch (IOException e) {
                // close() closes the socket to break a blocked receive; that exception is expected
                // and not reported, and returning false ends the loop in both cases.
                if (!this.datagramSocket.isClosed()) {
                    this.onReaderTransportError(e.getMessage());
                }

                return false;
            }

            return true;
        });

        this.setConState(INITIALIZED);

        // The anonymous PacketizerJoiner in handleReceivedPayload uses this reference, because
        // inside it "this" names the joiner.
        this.thisUdpConnection = this;
    }

    @Override
    public void close() {
        Runnable finalActionOutsideLock = null;

        // Only the state change happens under conLock. The socket close and the thread join run
        // afterwards, so the join never waits on a receiver thread that needs conLock. A second
        // close finds CLOSED and does nothing.
        synchronized (this.conLock) {
            switch (this.conState()) {
                case INITIALIZED:
                    this.setConState(CLOSED);
                    finalActionOutsideLock = () -> this.datagramSocket.close();
                    break;

                case CONNECTING:
                    this.setConState(CLOSED);

                    finalActionOutsideLock = () -> {
                        this.synReTransmitter.cancel();
                        this.datagramSocket.close();
                        this.udpReceiver.stop();
                    };
                    break;

                case LISTEN:
                case ESTABLISHED:
                    this.setConState(CLOSED);
                    if (this.listenTimer != null) this.listenTimer.cancel();

                    finalActionOutsideLock = () -> {
                        // Closing the socket first makes a blocked receive throw, so stop() can
                        // join the receiver thread.
                        this.datagramSocket.close();
                        this.udpReceiver.stop();
                    };
                    break;
            }
        }

        if (finalActionOutsideLock != null) {
            finalActionOutsideLock.run();
        }
    }

    @Override
    public void connect(@NotNull InetAddress serverAddress, int serverPort) throws KIllegalStateException, KTransportException, KIllegalArgument { // throws: KIllegalArgument, KIllegalStateException, KTransportException
        if ((serverPort < 0) || (serverPort > 65535)) throw new KIllegalArgument("port out of range:" + serverPort);

        synchronized (this.conLock) {
            if (!this.conState().equals(INITIALIZED))
                throw new KIllegalStateException("Establish: not in initialized state, state is " + this.conState());

            setConState(CONNECTING);
        }

        // Connecting the socket limits it to the server's datagrams and fixes the target that
        // sendRaw uses.
        initializeDGramSocket(serverAddress, serverPort);

        this.synReTransmitter.start(this, () -> this.sendSignal(SYN), new RetransmitterListener() {
            @Override
            public void onElapsed(@NotNull UdpConnection udpConnection) {
                // Reached after MAX_SYN_RETRANSMISSIONS SYNs without a reply; the connection is
                // torn down before the listener hears of it.
                setConState(CLOSED);

                datagramSocket.close();
                udpReceiver.stop();

                ((UdpConnectionListener) connectionListener).onConnectFailed(udpConnection, "connect failed, no SYN_ACK received");
            }

            @Override
            public void onTransportError(@NotNull UdpConnection udpConnection, @NotNull String errorMessage) {
                close();

                connectionListener.onTransportError(udpConnection, errorMessage);
            }
        });
    }

    @Override
    @NotNull
    public InetAddress getLocalAddress() throws KTransportException {
        if (this.datagramSocket.isClosed()) throw new KTransportException("socket is closed");

        return this.datagramSocket.getLocalAddress();
    }

    @Override
    public int getLocalPort() throws KTransportException {
        if (this.datagramSocket.isClosed()) throw new KTransportException("socket is closed");

        return this.datagramSocket.getLocalPort();
    }

    @Override
    @NotNull
    public InetAddress getRemoteAddress() throws KTransportException {
        if (this.datagramSocket.isClosed()) throw new KTransportException("socket is closed");
        // sendRaw goes through this check. connect() connects at once; listen() without a fixed
        // client connects on the first SYN.
        if (!this.datagramSocket.isConnected()) throw new KTransportException("socket is not connected");
        InetSocketAddress inetSocketAddress = (InetSocketAddress) this.datagramSocket.getRemoteSocketAddress();

        if (inetSocketAddress == null) throw new KTransportException("Datagram socket not connected");

        return inetSocketAddress.getAddress();
    }

    @Override
    public int getRemotePort() throws KTransportException {
        if (this.datagramSocket.isClosed()) throw new KTransportException("socket is closed");
        if (!this.datagramSocket.isConnected()) throw new KTransportException("socket is not connected");
        InetSocketAddress inetSocketAddress = (InetSocketAddress) this.datagramSocket.getRemoteSocketAddress();

        if (inetSocketAddress == null) throw new KTransportException("Datagram socket not connected");

        return inetSocketAddress.getPort();
    }

    protected void initializeDGramSocket(@Nullable InetAddress validClientAddress, @Nullable Integer validClientPort) throws KTransportException {
        try {
            // With both values given, the peer is fixed. With neither, the socket stays
            // unconnected until the first SYN's sender is connected.
            if ((validClientAddress != null) && (validClientPort != null)) this.datagramSocket.connect(validClientAddress, validClientPort);

            this.udpReceiver.start();
        } catch (IllegalArgumentException exception) {
            throw new KTransportException(exception.getMessage());
        }
    }

    @Override
    public void listen() throws KIllegalStateException, KTransportException, KIllegalArgument {
        this.listen(null, null, 0);
    }

    public void onReaderReceivedRawData(byte[] receivedBytes) {
        if (receivedBytes.length == 0) return;

        // Every state change and Packetizer update happens under conLock, and listener callbacks
        // run while it is held.
        synchronized (this.conLock) {
            try {
                byte protocol = receivedBytes[0];

                switch (this.conState()) {
                    case LISTEN:
                        if (protocol == SYN) {
                            if (this.listenTimeout > 0) this.listenTimer.cancel();

                            // An unconnected socket replies to the sender of this SYN.
                            if (!this.datagramSocket.isConnected())
                                this.datagramSocket.connect(this.lastSenderAddress.getAddress(), this.lastSenderAddress.getPort());

                            // The SYN_ACK goes out before the state changes; if sending fails, the
                            // catch below closes the connection.
                            sendSignal(SYN_ACK);
                            setConState(ESTABLISHED);
                            this.connectionListener.onEstablished(this);
                        }
                        break;

                    case CONNECTING:
                        // A DGRAM also completes the handshake, because the peer can only send
                        // data once it is ESTABLISHED. A lost SYN_ACK therefore does not stall the
                        // client, and that datagram is handled as payload.
                        if ((protocol == SYN_ACK) || (protocol == DGRAM)) {
                            this.synReTransmitter.cancel();
                            setConState(ESTABLISHED);
                            this.connectionListener.onEstablished(this);

                            if (protocol == DGRAM) handleReceivedPayload(receivedBytes);
                        }
                        break;

                    case ESTABLISHED:
                        if (protocol == DGRAM) {
                            handleReceivedPayload(receivedBytes);
                        } else if ((protocol == SYN) && this.isServer) {
                            sendSignal(SYN_ACK);
                        }
                        break;
                }
            } catch (KTransportException exception) {
                this.close();
                this.connectionListener.onTransportError(this, exception.getMessage());
            }
        }
    }

    public void onReaderTransportError(@NotNull String errorMessage) {
        this.close();
        this.connectionListener.onTransportError(this, errorMessage);
    }

    @Override
    public void send(byte[] payload) throws KTransportException {
        int messageNumber;
        synchronized (this.conLock) {
            // Only the state check and the numbering hold the lock; the chopping and sending happen outside it.
            if (!this.conState().equals(ESTABLISHED)) throw new KTransportException("not connected: " + this.conState());
            // Numbers are taken under the lock, so two concurrent sends never share one. The
            // receiving Packetizer drops fragments numbered below the message it is rebuilding.
            messageNumber = ++this.dGramNumber;
        }

        // Each fragment is sent at once through sendRaw; a send failure stops the remaining
        // fragments and reaches the caller.
        Packetizer.chop(messageNumber, payload, this::sendRaw);
    }

    protected void sendRaw(byte[] payload) throws KTransportException {
        // The target comes from the connected socket; an unconnected or closed socket throws
        // before anything is sent.
        DatagramPacket datagramPacket = new DatagramPacket(payload, payload.length, this.getRemoteAddress(),
                this.getRemotePort());

        try {
            this.datagramSocket.send(datagramPacket);
        } catch (IOException exception) {
            throw new KTransportException(exception.getMessage());
        }
    }

    protected void sendSignal(byte mask) throws KTransportException {
        byte[] signalBytes = new byte[SIGNALLING_PADDING_SIZE];

        Arrays.fill(signalBytes, mask);
        sendRaw(signalBytes);
    }

    @Override
    public void listen(@Nullable InetAddress validClientAddress, @Nullable Integer validClientPort, int timeOut) throws KIllegalStateException, KTransportException, KIllegalArgument {
        if (((validClientAddress != null) && (validClientPort == null)) || ((validClientAddress == null) && (validClientPort != null)))
            throw new KIllegalArgument("validClientAddress or validClientPort illegal");

        if ((validClientPort != null) && ((validClientPort < 0) || (validClientPort > 65535)))
            throw new KIllegalArgument("port out of range:" + validClientPort);

        synchronized (this.conLock) {
            if (!conState().equals(INITIALIZED)) throw new KIllegalStateException("listen(): not in initialized state, state is " + conState());

            setConState(LISTEN);
        }

        this.isServer = true;

        // The task cancels the timer on its first run, so it fires once: a timeOut of 5000 closes
        // a connection still listening after five seconds.
        if (timeOut > 0) {
            this.listenTimeout = timeOut;
            this.listenTimer = new Timer();
            TimerTask timerTask = new ListenTimeoutTimerTask(this);

            this.listenTimer.scheduleAtFixedRate(timerTask, listenTimeout, listenTimeout);
        }

        initializeDGramSocket(validClientAddress, validClientPort);
    }

    protected void handleReceivedPayload(byte[] receivedBytes) throws KTransportException {
        // One Packetizer per connection keeps the join state across datagrams; this runs under
        // conLock.
        this.packetizer.joinUpdate(receivedBytes, new PacketizerJoiner() {
            @Override
            public void joined(byte[] joinedDatagram) {
                connectionListener.onPayloadReceived(thisUdpConnection, joinedDatagram);
            }

            @Override
            public void packetLoss() {
                connectionListener.onPacketLoss(thisUdpConnection);
            }
        });
    }

    class ListenTimeoutTimerTask extends TimerTask {
        final UdpConnection udpServerSocket;

        ListenTimeoutTimerTask(UdpConnection udpServerSocket) {
            this.udpServerSocket = udpServerSocket;
        }

        @Override
        public void run() {
            // Cancelling first makes the fixed-rate schedule run this task only once.
            listenTimer.cancel();

            boolean timedOut = false;
            // The state is checked under conLock because a SYN may have established the connection
            // just before the timeout; in that case nothing is closed.
            synchronized (conLock) {
                if (conState().equals(LISTEN)) {
                    setConState(CLOSED);
                    timedOut = true;
                }
            }

            if (timedOut) {
                datagramSocket.close();
                udpReceiver.stop();
                ((UdpConnectionListener) connectionListener).onListenTimedOut(udpServerSocket);
            }
        }
    }
}
