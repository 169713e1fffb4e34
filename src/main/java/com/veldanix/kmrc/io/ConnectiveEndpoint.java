package com.veldanix.kmrc.io;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A Connectable endpoint.The core features on which all socket based API depends is the possibility
 * to send and receive data over a socket connection.
 *
 * During the connection establishment phase, several Listeners are called to notify either start
 * and/or failure of the establishment process.
 *
 * {@link ClientListener}, {@link ServerListener}
 *
 */
public class ConnectiveEndpoint implements Connectable {

    /**
     * The default reconnect wait time in milli seconds
     */
    public static final int DEFAULT_RECONNECT_TIMER = 1000;

    /**
     * The default initial reconnect policy
     */
    public static final boolean DEFAULT_SHALL_RECONNECT = true;

    /**
     * The default initial reconnect policy on error
     */
    public static final boolean DEFAULT_SHALL_RECONNECT_ON_ERROR = false;

    /**
     * The payload message data type identifier
     */
    public static final byte KMRC_VERSION1_PAYLOAD_PACKET = 0x01;
    /**
     * Identifies heartbeat frames. The receiver reads their payload but does not pass it to the
     * listener; they only refresh the watchdog.
     */
    static final byte KMRC_HEARTBEAT_PACKET = 0x02;
    private final ConnectiveEndpointListener endpointListener;
    private final Object stateLock = new Object();
    private ConnectionState connectionState;
    private KSocket kSocket;
    private volatile boolean shallReconnect = DEFAULT_SHALL_RECONNECT;
    private volatile boolean shallReconnectOnError = DEFAULT_SHALL_RECONNECT_ON_ERROR;
    private volatile long reconnectTimer = DEFAULT_RECONNECT_TIMER;
    private volatile boolean isLocallyClosed = false;
    private volatile boolean forceReconnect = false;
    private KSocketFactory socketFactory;
    private Thread establishThread;
    private Thread receiverThread = null;
    private boolean isNoDelay = false;
    private volatile boolean isConnectionMonitored = false;
    private ConnectionWatchDog connectionWatchDog;

    /**
     * Creates an connective endpoint
     *
     * @param connectiveEndpointListener that listens to status changes, errors and receives data
     * @throws IllegalArgumentException if the connectiveEndpointListener is null
     */
    public ConnectiveEndpoint(final ConnectiveEndpointListener connectiveEndpointListener) {
        // A listener is required because every state change, log line and error is reported
        // through it.
        if (connectiveEndpointListener == null) {
            throw new IllegalArgumentException();
        }
        this.endpointListener = connectiveEndpointListener;
        setConnectionState(ConnectionState.READY_TO_ESTABLISH);
        setSocketFactory(new KSocketFactory());
    }

    /**
     * This runs on a new thread because it is called from the receiver thread, and stopReceiver()
     * joins that thread. A local close (disconnect or closeConnection) reconnects only when
     * forceReconnect is set, and only after reconnectTimer. A remote loss or read error reconnects
     * at once whenever shallReconnect is true.
     */
    private void handleBrokenConnection (final ConnectiveEndpoint connectiveEndpoint){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("handleBrokenConnection");
                if(isLocallyClosed) {
                    setConnectionState(ConnectionState.CLOSED);
                    stopReceiver();
                    endpointListener.onConnectionClosed(connectiveEndpoint,
                            connectionState.toString());
                    // This must be READY_TO_ESTABLISH before establish(kSocket) is called with the
                    // same socket, or that call throws.
                    setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                    if (shallReconnect && forceReconnect) {
                        try {
                            Thread.sleep(reconnectTimer);
                        } catch (InterruptedException ignore) {
                        }
                        establish(kSocket);
                    }
                }else {
                    try {
                        ksocket().close();
                    } catch (IOException ignore) {
                    }
                    if (isConnectionMonitored) {
                        connectionWatchDog.stopWd();
                    }
                    setConnectionState(ConnectionState.DISCONNECTED);
                    stopReceiver();
                    endpointListener.onConnectionDisconnected(connectiveEndpoint,
                            connectionState.toString());
                    setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                    if (shallReconnect) {
                        establish(kSocket);
                    }
                }
            }
        }).start();
    }

    /**
     * Only START_LINKING, LINKING and CONNECTED can be closed. READY_TO_ESTABLISH, DISCONNECTED
     * and CLOSED throw IllegalArgumentException. A failed socket close is reported to the listener
     * and rethrown as RuntimeException.
     */
    private void handleDisconnectRequest(boolean isAllowReconnect) throws RuntimeException {
        if(isConnectionMonitored) {
            connectionWatchDog.stopWd();
        }
        switch (state()) {
            case READY_TO_ESTABLISH:
                throw new IllegalArgumentException("endpoint not connected, can't disconnect");

            // This blocks, ignoring interrupts, until the establisher leaves START_LINKING. On
            // LINKING it falls through on purpose; any other state is handled again from the top.
            case START_LINKING:
                synchronized (stateLock) {
                    while (connectionState == ConnectionState.START_LINKING) {
                        try {
                            stateLock.wait();
                        } catch (InterruptedException ignore) {
                        }
                    }
                }
                if (state() != ConnectionState.LINKING) {
                    handleDisconnectRequest(isAllowReconnect);
                    return;
                }
            case LINKING:
                // This is set before the socket is closed so the establisher and receiver treat
                // the resulting IOException as a local close.
                isLocallyClosed = true;
                forceReconnect = isAllowReconnect;
                try {
                    kSocket.close();
                    stopEstablisherThread();
                    setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                    String dbgMsg = "Endpoint is " + state().toString();
                    endpointListener.onLog(this, dbgMsg);
                } catch (IOException e) {
                    stopEstablisherThread();
                    setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                    onError(endpointListener, this, state().toString(),
                            new Error("close failed", e));
                    throw new RuntimeException(e.getMessage());
                }
                break;

            // Closing the socket makes the receiver's read fail. handleBrokenConnection() then
            // does the state changes, the notification and any reconnect.
            case CONNECTED:
                isLocallyClosed = true;
                forceReconnect = isAllowReconnect;
                try {
                    kSocket.close();
                } catch (IOException e) {
                    onError(endpointListener, this, state().toString(),
                            new Error("close failed", e));
                    setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                    throw new RuntimeException(e.getMessage());
                }
                break;

            case DISCONNECTED:
            case CLOSED:
                throw new IllegalArgumentException("endpoint already disconnected");

        }
    }

    /**
     * Every state write goes through here so threads blocked in wait4State() are woken.
     */
    private void setConnectionState(ConnectionState state) {
        synchronized (stateLock) {
            this.connectionState = state;
            stateLock.notifyAll();
        }
    }

    /**
     * Frame format: a 4-byte length from readInt(), then a 1-byte packet identifier, then length-1
     * payload bytes. The length counts the identifier byte. A length below 1 is treated as a
     * broken connection.
     */
    private void startReceiver(final ConnectiveEndpoint connectiveEndpoint) {
        receiverThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("Endpoint.Receiver");
                while (true) {
                    try {
                        int payloadSize = kSocket.in().readInt();
                        if (payloadSize < 1) {
                            throw new IOException("invalid packet size: " + payloadSize);
                        }
                        byte packetIdentifier = kSocket.in().readByte();
                        int remaining = payloadSize - 1; // remaining data
                        // Data is read in chunks of at most 8192 bytes, so a large declared size
                        // is not allocated up front. For example, payloadSize 20000 reads 8192,
                        // 8192 and 3615 bytes. payloadSize 1 yields an empty payload.
                        byte[] chunk = new byte[Math.min(remaining, 8192)];
                        ByteArrayOutputStream payloadBuffer =
                                new ByteArrayOutputStream(chunk.length);
                        while (remaining > 0) {
                            int count = Math.min(remaining, chunk.length);
                            kSocket.in().readFully(chunk, 0, count);
                            payloadBuffer.write(chunk, 0, count);
                            remaining -= count;
                        }
                        byte[] payload = payloadBuffer.toByteArray();
                        if (isConnectionMonitored) {
                            connectionWatchDog.onPackageReceived();
                        }

                        // Only version-1 payloads reach the listener. Every frame type has already
                        // fed the watchdog above.
                        if (packetIdentifier == KMRC_VERSION1_PAYLOAD_PACKET) {
                            endpointListener.onMessageReceived(connectiveEndpoint, payload);
                            if(endpointListener instanceof ClientListener && connectiveEndpoint instanceof Client){
                                ((Client)connectiveEndpoint).
                                        multicastReceivedPacket(ksocket(), payload);
                            }

                        } else {
                            //Parse other packet types, for the moment its heartbeat only which does
                            //not have to be processed any further
                        }
                    } catch (IOException e) {
                        // Any IOException ends this loop, including one caused by a local close.
                        // Cleanup is handed to another thread so this thread can be joined.
                        handleBrokenConnection(connectiveEndpoint);
                        break;
                    }
                }
            }
        });
        receiverThread.start();
    }

    /**
     * The thread is interrupted and then joined. The field is cleared even if the join is
     * interrupted, and the caller's interrupt flag is restored.
     */
    private void stopEstablisherThread() {
        if (establishThread != null) {
            if (establishThread.isAlive()) {
                establishThread.interrupt();
            }
            try {
                establishThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                establishThread = null;
            }
        }
    }

    private void stopReceiver() {
        if (receiverThread != null) {
            if (receiverThread.isAlive()) {
                receiverThread.interrupt();
            }
            try {
                receiverThread.join();
            } catch (InterruptedException e) {
                // A failed join is reported to the listener rather than thrown. The field is still
                // cleared afterwards.
                onError(endpointListener, this, connectionState.toString(),
                        new Error("receiverThread.join() failed", e));
            }
            receiverThread = null;
        }
    }

    /********************************************************************************
     *
     * Connectable Implementation
     *
     ********************************************************************************/
    @Override
    public void closeConnection() throws RuntimeException {
        // Unlike disconnect(), this allows the endpoint to re-establish after reconnectTimer when
        // shallReconnect is true.
        handleDisconnectRequest(true);
    }

    /**
     * Enables the Endpoint internal connection monitoring. It will use
     * periodic ping requests to detect connection loss and connection quality.
     */
    public void enableConnectionMonitoring() {
        // The defaults are a 2000 ms ping period and a 3000 ms connection timeout.
        enableConnectionMonitoring(2000, 3000);
    }

    /**
     * Enables the Endpoint internal connection monitoring. It will use
     * periodic ping requests to detect connection loss and connection quality.
     * * To ensure that packets are not being delayed and therefore package transmission times have
     * * no
     * * adverse effects on the connection monitoring, the TCP/IP NoDelay or TCP-NoDelay flag
     * *
     * * is
     * * automatically set, overriding any function arguments aimed to do the same.
     *
     * @param pingPeriodInMillis    milliseconds after which ping requests shall be sent
     * @param connectionTimeoutInMillis the connection timeout in milliseconds
     */
    public void enableConnectionMonitoring(int pingPeriodInMillis, int connectionTimeoutInMillis) {
        // establish() applies isNoDelay, so this takes effect on the next connection.
        setNoDelay(true);
        connectionWatchDog =
                new ConnectionWatchDog(this, endpointListener, pingPeriodInMillis, connectionTimeoutInMillis);
        isConnectionMonitored = true;
    }

    /*********************************************************************************
     *
     * Service calls
     *
     **********************************************************************************/

    /**
     * Closes the connection to the remote party. It closes the socket connection
     *
     * @throws RuntimeException if the endpoint was already disconnected or has not established a
     *                          connection
     */
    @Override
    public void disconnect() throws RuntimeException {
        handleDisconnectRequest(false);
    }

    /**
     * Tries to establish a connection to a remoted socket using a {@code transportProtocol},
     * automatically register a framing handler on top of the socket connection and swapping the
     * blocking {@code in} call to an asynchronous event-oriented behavior.
     *
     * @param transportProtocol a network transport protocol
     * @param portMapper        maps transport protocol to port numbers
     * @param host              the remote host
     * @throws IOException      network IO failure
     * @throws RuntimeException if the endpoint is not ready to establish a connection
     */
    @Override
    public void establish(final KTransportProtocol transportProtocol, final TransportMap portMapper,
                          final String host) throws IOException, RuntimeException {
        establish(socketFactory.create(this, transportProtocol, portMapper, host));
    }

    /**
     * Establishes a connective with a remote node.
     *
     * @param kSocket a Socket created by {@link KSocketFactory}
     * @throws RuntimeException if the endpoint is not ready to establish a connection
     */
    @Override
    public void establish(KSocket kSocket) throws RuntimeException {
        // A new socket replaces the current one: a busy endpoint is first disconnected and awaited
        // until READY_TO_ESTABLISH. The same socket, used on the reconnect path, must already be
        // READY_TO_ESTABLISH.
        if(!kSocket.equals(this.kSocket)){
            if(state() != ConnectionState.READY_TO_ESTABLISH){
                disconnect();
                wait4State(ConnectionState.READY_TO_ESTABLISH);
            }
            this.kSocket = kSocket;
        }else if (state() != ConnectionState.READY_TO_ESTABLISH) {
            throw new IllegalArgumentException(
                    "endpoint not ready to establish, result: " + state().toString());
        }
        ksocket().setNoDelay(this.isNoDelay);
        setConnectionState(ConnectionState.START_LINKING);
        // These flags are reset so a new attempt is not mistaken for a locally closed one.
        isLocallyClosed = false;
        forceReconnect = false;
        establishThread = new Thread(new Establisher(this));
        establishThread.start();
    }

    /**
     * Internal method only. Writes a length-prefixed packet with the given identifier.
     *
     * @param payloadIdentifier the packet type identifier
     * @param payload           the packet data
     * @throws IOException if writing to the socket fails
     */
    synchronized void send(byte payloadIdentifier, byte[] payload) throws IOException {
        // The length is payload.length + 1 for the identifier byte. A 5-byte payload writes 6,
        // then the identifier, then 5 bytes, giving 10 bytes on the wire. The method is
        // synchronized so frames sent from different threads do not interleave.
        kSocket.out().writeInt(payload.length + 1); // remaining packet size = post - pre header + 1
        // length (payload identifier)
        kSocket.out().writeByte(payloadIdentifier);
        kSocket.out().write(payload);
        ksocket().out().flush();
    }



    /**
     * Sends a byte array to the remote endpoint.
     *
     * @param msg the data to be delivered to the remote endpoint
     * @throws IOException if the endpoint is not connected or a lower layer transmission error occurs
     */
    public void sendMsg(byte[] msg) throws IOException {
        // The state is read once. The watchdog and the multicast are notified only after the send
        // succeeded.
        ConnectionState connectionState = state();
        if (connectionState == ConnectionState.CONNECTED) {
            send(KMRC_VERSION1_PAYLOAD_PACKET, msg);
        } else {
            throw new IOException("not connected");
        }
        if (isConnectionMonitored) {
            connectionWatchDog.onKmrcPayloadSent();
        }

        if(endpointListener instanceof ClientListener && this instanceof Client){
            ((Client)this).multicastSentPacket(ksocket(), msg);
        }

    }

    /**
     * Gets the current state of the remote connection
     *
     * @return the current connection state of the endpoint associated with the remote socket
     */
    @Override
    public ConnectionState state() {
        synchronized (stateLock) {
            return connectionState;
        }
    }

    /**
     * Waits until the expected {@code connectionState} is matched. Interruptions while waiting
     * are ignored; the method only returns once the expected state has been reached.
     *
     * @param connectionState the expected connection state.
     */
    public void wait4State(ConnectionState connectionState) {
        synchronized (stateLock) {
            // The loop guards against spurious wakeups. Interrupts are swallowed, so this blocks
            // for as long as the state is never reached.
            while(this.connectionState != connectionState)
            try {
                stateLock.wait();
            } catch (InterruptedException ignore) {
            }
        }
    }

    /*******************************************************************************
     *
     * Getter/Setter
     *
     *******************************************************************************/

    public boolean isNoDelay() {
        return isNoDelay;
    }

    /**
     * @param noDelay enable or disable TCP no delay. Applicable only if the endpoint is not
     *                currently
     *                connected, changing values for an established connected has no effect.
     */
    public void setNoDelay(final boolean noDelay) {
        // This only takes effect at the next establish().
        isNoDelay = noDelay;
    }

    /**
     * @return the timeout to use before re-establishing a connection
     */
    @Override
    public long getReconnectTimer() {
        return reconnectTimer;
    }

    /**
     * @param reconnectTimeInMillis the time to wait before re-establishing a connection
     */
    @Override
    public void setReconnectTimer(final long reconnectTimeInMillis) throws RuntimeException {
        this.reconnectTimer = reconnectTimeInMillis;
    }

    /**
     * @return the connection protocol
     */
    @Override
    public KSocket ksocket() {
        return kSocket;
    }

    /**
     * @return true if this endpoint instance shall wait to re-establish the connection to the
     * remote party
     */
    @Override
    public boolean isShallReconnect() {
        return shallReconnect;
    }

    /**
     * @param shallReconnect set to true to re-establish a connection after a disconnect
     */
    @Override
    public void setShallReconnect(final boolean shallReconnect) throws RuntimeException {
        this.shallReconnect = shallReconnect;
    }

    /**
     * @return true if this endpoint instance shall re-establish the connection to the remote party
     * when error happen.
     * Default = false
     */
    @Override
    public boolean isShallReconnectOnError() {
        return shallReconnectOnError;
    }

    /**
     * @param shallReconnectOnError set to true to re-establish a connection when error occurs
     */
    @Override
    public void setShallReconnectOnError(final boolean shallReconnectOnError) {
        this.shallReconnectOnError = shallReconnectOnError;
    }

    /**
     * Makes us of a ksocket factory to create socket connection depending on the given
     * {@link KTransportProtocol transport protocol}
     *
     * @param socketFactory an instance that is capable to create various protocol socket
     *                      connections
     */
    @Override
    public void setSocketFactory(final KSocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    ConnectiveEndpointListener connectionListener() {
        return endpointListener;
    }

    /***********************************************************
     *
     * private
     *
     ***********************************************************/

    private void onError(ConnectiveEndpointListener l, ConnectiveEndpoint ep, String msg, Error e) {
        l.onError(ep, msg, e);
    }
    @Override
    public void wait4Connected() {
        wait4State(ConnectionState.CONNECTED);
    }

    @Override
    public void wait4ReadyToEstablish() {
        wait4State(ConnectionState.READY_TO_ESTABLISH);
    }

    /**
     * Runs on establishThread. It loops only to retry after an IOException; it stops when
     * connected, on an interrupt, or when a failure is not retried.
     */
    private class Establisher implements Runnable, LinkingListener {

        final ConnectiveEndpoint connectiveEndpoint;

        Establisher(final ConnectiveEndpoint connectiveEndpoint) {
            this.connectiveEndpoint = connectiveEndpoint;
        }

        @Override
        public void linking() {
            // The socket calls this back during establishConnection(). The listener is cast by
            // endpoint type, so a Server needs a ServerListener and a Client needs a
            // ClientListener.
            setConnectionState(ConnectionState.LINKING);
            if (connectiveEndpoint instanceof Server) {
                ((ServerListener) endpointListener)
                        .onAccepting(this.connectiveEndpoint, kSocket.toString());
            } else if (connectiveEndpoint instanceof Client) {
                ((ClientListener) endpointListener)
                        .onConnecting(this.connectiveEndpoint, kSocket.toString());
            }
        }

        @Override
        public void run() {
            Thread.currentThread().setName("Establisher()");
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    kSocket.establishConnection(this);
                    // CONNECTED is set before the watchdog and the listener run. The receiver
                    // starts last, so no data arrives before onConnected/onAccepted.
                    setConnectionState(ConnectionState.CONNECTED);
                    if (isConnectionMonitored) {
                        connectionWatchDog.startWD();
                    }
                    if (connectiveEndpoint instanceof Server) {
                        ((ServerListener) endpointListener)
                                .onAccepted(this.connectiveEndpoint, kSocket.toString());
                    } else if (connectiveEndpoint instanceof Client) {
                        ((ClientListener) endpointListener)
                                .onConnected(this.connectiveEndpoint, kSocket.toString());
                    }
                    startReceiver(connectiveEndpoint);
                    break;
                } catch (IOException e) {
                    // A retry happens only if both shallReconnect and shallReconnectOnError are
                    // true. An interrupt during the sleep (from stopEstablisherThread) ends the
                    // loop. Log and error output is suppressed when the close was local.
                    if (shallReconnect && isShallReconnectOnError()) {
                        if (!isLocallyClosed) {
                            String dbgMsg = "establish service failed, " + e.getMessage()
                                    + ". Retry in " + reconnectTimer + " milliseconds.";
                            endpointListener.onLog(this.connectiveEndpoint, dbgMsg);
                        }
                        try {
                            Thread.sleep(reconnectTimer);
                        } catch (InterruptedException e1) {
                            break;
                        }
                    } else {
                        if (!isLocallyClosed) {
                            onError(endpointListener, this.connectiveEndpoint,
                                    "establish service failed,", new Error(e.getMessage(), e));
                        }
                        // This lets establish() be called again after a failure that is not
                        // retried.
                        setConnectionState(ConnectionState.READY_TO_ESTABLISH);
                        break;
                    }
                }
            }

        }
    }
}
