/*
 * Sends and receives datagrams through a socket made by a KDatagramSocketFactory, and hands each
 * received packet to a DatagramEndpointListener on a dedicated reader thread. open creates the
 * socket, starts the reader and then marks the endpoint OPENED; sendto writes through that same
 * socket. close marks the endpoint CLOSED before it closes the socket and joins the reader. State
 * lives in datagramState, guarded by stateLock, and the reader checks it to tell a deliberate
 * close from a failure. main sets up two loopback endpoints that exchange one message and one
 * reply.
 */
package com.veldanix.kmrc.io;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.kdatagramsocket.KDatagramPacket;
import com.veldanix.kmrc.io.kdatagramsocket.KDatagramSocket;
import com.veldanix.kmrc.io.kdatagramsocket.KDatagramSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class DatagramEndpoint {
    private final DatagramEndpointListener datagramEndpointListener;
    private final KDatagramSocketFactory kDataGramSocketFactory;
    /**
     * Null until open is called, and set back to null by close; the reader thread reads it on each
     * receive.
     */
    protected KDatagramSocket kDatagramSocket;
    private DatagramState datagramState;
    /**
     * The single reader started by open; stopReader joins it and then clears this field.
     */
    private Thread readerThread = null;
    private final Object stateLock = new Object();

    public DatagramEndpoint(final DatagramEndpointListener datagramEndpointListener) {
        this(datagramEndpointListener, new KDatagramSocketFactory());
    }

    public DatagramEndpoint(final DatagramEndpointListener datagramEndpointListener,
                            final KDatagramSocketFactory kDataGramSocketFactory) {
        this.datagramEndpointListener = datagramEndpointListener;
        this.kDataGramSocketFactory = kDataGramSocketFactory;
        datagramState = DatagramState.CLOSED;
    }

    /**
     * Demo: sndEndpoint opens on port 0, and rcvEndpoint opens on the KPERF port. rcvEndpoint
     * answers the first packet it gets, then closes. sndEndpoint closes after it receives that
     * reply.
     */
    public static void main(String args[]) {

        DatagramEndpointListener sender = new DatagramEndpointListener() {
            @Override
            public void onMessageReceived(final DatagramEndpoint datagramEndpoint,
                                          final KDatagramPacket kDatagramPacket) {
                System.out.println("[SND] Packet received from " + kDatagramPacket.fromAddress() + ":" + kDatagramPacket.fromPort() + " \'" + new String(kDatagramPacket.data(), StandardCharsets.UTF_8) + "\'");
                datagramEndpoint.close();
            }

            @Override
            public void onError(final DatagramEndpoint datagramEndpoint, final String msg,
                                final Error e) {
                System.err.println("[SND] " + msg);
            }

            @Override
            public void onLog(final DatagramEndpoint datagramEndpoint, final String msg) {
                System.out.println("[SND] " + msg);
            }
        };


        // Replies to the packet's source address and port, then closes its own endpoint.
        DatagramEndpointListener receiver = new DatagramEndpointListener() {
            @Override
            public void onMessageReceived(final DatagramEndpoint datagramEndpoint,
                                          final KDatagramPacket kDatagramPacket) {
                System.out.println("[RCV] Packet received from " + kDatagramPacket.fromAddress() + ":" + kDatagramPacket.fromPort() + " \'" + new String(kDatagramPacket.data(), StandardCharsets.UTF_8) + "\'");
                try {
                    datagramEndpoint.sendto("Icke ooooch".getBytes(),
                            kDatagramPacket.fromAddress(), kDatagramPacket.fromPort());
                } catch (IOException e) {
                    onError(datagramEndpoint, e.getMessage(), new Error(e));
                }
                datagramEndpoint.close();
            }

            @Override
            public void onError(final DatagramEndpoint datagramEndpoint, final String msg,
                                final Error e) {
                System.err.println("[RCV] " + msg);
            }

            @Override
            public void onLog(final DatagramEndpoint datagramEndpoint, final String msg) {
                System.out.println("[RCV] " + msg);
            }
        };

        try {
            DatagramEndpoint sndEndpoint = new DatagramEndpoint(sender);
            sndEndpoint.open(KTransportProtocol.UDP, InetAddress.getByName("127.0.0.1"), 0);

            DatagramEndpoint rcvEndpoint = new DatagramEndpoint(receiver);
            rcvEndpoint.open(KTransportProtocol.UDP, InetAddress.getByName("127.0.0.1"),
                    TransportMap.KPERF.port());

            sndEndpoint.sendto("Hello World".getBytes(), InetAddress.getByName("127.0.0.1"),
                    TransportMap.KPERF.port());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private DatagramState state() {
        synchronized (stateLock) {
            return datagramState;
        }
    }

    /**
     * If the calling thread is interrupted during join, its interrupt flag is restored, and the
     * finally block still clears readerThread.
     */
    private void stopReader() {
        if (readerThread != null) {
            if (readerThread.isAlive()) {
                readerThread.interrupt();
            }
            try {
                readerThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                readerThread = null;
            }
        }
    }

    /**
     * The order matters: CLOSED is set first, so a receive failure caused by closing the socket is
     * not reported as an error. Closing the socket ends the blocked receive before the reader is
     * joined. A second close throws.
     */
    public void close() {
        if (datagramState.equals(DatagramState.CLOSED)) {
            throw new RuntimeException("DatagramEndpoint already closed");
        }
        setDatagramState(DatagramState.CLOSED);
        this.kDatagramSocket.close();
        stopReader();
        this.kDatagramSocket = null;
    }

    /**
     * Reopening after close is allowed and builds a fresh socket. The reader is started before the
     * state becomes OPENED.
     */
    public void open(final KTransportProtocol transportProtocol, final InetAddress address,
                     final int port) throws IOException {
        if (state().equals(DatagramState.OPENED)) {
            throw new RuntimeException("DatagramEndpoint already open, close it before opening" +
                    " again");
        }
        this.kDatagramSocket = kDataGramSocketFactory.create(transportProtocol, address, port);
        startReader(this);
        setDatagramState(DatagramState.OPENED);
    }

    /**
     * Returns "unknown" for any state not listed in the switch.
     */
    public String prettyState() {
        DatagramState state = state();
        switch (state) {
            case OPENED:
                return "open, " + kDatagramSocket;
            case CLOSED:
                return "closed";
        }
        return "unknown";
    }

    /**
     * Throws a RuntimeException, not an IOException, when the endpoint is closed; failures inside
     * sendTo propagate as IOException.
     */
    public void sendto(final byte[] buffer, final InetAddress address, final int port) throws
            IOException {
        if (state().equals(DatagramState.CLOSED)) {
            throw new RuntimeException("DatagramEndpoint is closed, can't send packets");
        }
        kDatagramSocket.sendTo(buffer, address, port);
    }

    /**
     * notifyAll wakes any thread waiting on stateLock, so waiters see each state change.
     */
    protected void setDatagramState(final DatagramState datagramState) {
        synchronized (stateLock) {
            this.datagramState = datagramState;
            stateLock.notifyAll();
        }
    }

    /**
     * Each packet is delivered on this thread, one at a time, so a slow listener delays the next
     * receive.
     */
    protected void startReader(final DatagramEndpoint datagramEndpoint) {
        readerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("DatagramEndpoint.Reader");
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        DatagramEndpoint.this.datagramEndpointListener.onMessageReceived(datagramEndpoint,
                                DatagramEndpoint.this.kDatagramSocket.receive());
                    } catch (IOException e) {
                        // An IOException while OPENED is passed to onError. While CLOSED it is
                        // expected and ends the loop silently.
                        if (!state().equals(DatagramState.CLOSED)) {
                            DatagramEndpoint.this.datagramEndpointListener.onError(datagramEndpoint,
                                    e.getMessage(), new Error(e));
                            break;
                        }
                        break;
                    }
                }

            }
        });
        readerThread.start();
    }

}
