/*
 * Carries timing probes over a connection-oriented transport: a Client sends the probes and logs
 * each response, and a Server answers them. On the server side each request is decoded, passed to
 * an optional PerfServerListener, and, when a response is asked for, sent back on the same child
 * connection stamped with how late it arrived. Both endpoints are created in the constructor and
 * exposed to callers, and starting probes sends them through the client.
 */
package com.veldanix.mob.services.kperf;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.kmrc.shell.KLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class KPerfCon extends KPerf {

    private PerfServerListener perfServerListener = null;

    /**
     * Client-side handler: each incoming message is decoded as a returned probe and logged with
     * its RTT and throughput.
     */
    private ClientListener clientListener = new ClientListener() {
        @Override
        public void onMessageReceived(ConnectiveEndpoint p, byte[] data) {
            // The timestamp is taken before decoding so that parsing time stays out of the RTT.
            long responseReceivedNs = System.nanoTime();
            try {
                ByteArrayInputStream b = new ByteArrayInputStream(data);
                Probe probe = new Probe(b);
                kLogger.log("[PERF CLT] " + probe.logResponse(responseReceivedNs));
            } catch (IOException e) {
                // Decode failures, such as a message shorter than a probe header, go to the same
                // error log as transport errors.
                onError(p, e.getMessage(), new Error(e));
            }
        }
        @Override
        public void onConnected(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF CLT] Connected " + p.ksocket());
        }
        @Override
        public void onConnecting(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF CLT] Connecting " + p.ksocket());
        }
        @Override
        public void onConnectionClosed(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF CLT] Connection closed " + p.ksocket());
        }
        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF CLT] Connection disconnected " + p.ksocket());
        }
        @Override
        public void onError(ConnectiveEndpoint p, String msg, Error e) {
            kLogger.logErr("[PERF CLT] " + msg);
        }
        @Override
        public void onLog(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF CLT] " + msg);
        }
    };

    private final ServerListener serverListener = new ServerListener() {

        long startProbeSessionTime = 0;

        // This server can accept several incoming connections. This
        // listener, including the session start time, is shared by all
        // of them.

        @Override
        public void onMessageReceived(ConnectiveEndpoint child, byte[] data) {
            try {
                long requestReceivedNs = System.nanoTime();
                ByteArrayInputStream b = new ByteArrayInputStream(data);
                Probe probe = new Probe(b);

                // Bytes left after the 43-byte header are the payload; Probe's constructor closes
                // the stream, but closing a ByteArrayInputStream has no effect, so available and
                // read still work here.
                byte[] payload = null;
                if (probe.type == PERF_REQUEST_W_PAYLOAD) {
                    payload = new byte[b.available()];
                    b.read(payload);
                }

                // The listener sees each request before any response is sent.
                if (perfServerListener != null)
                    switch (probe.type) {
                        case PERF_REQUEST:
                            perfServerListener.onProbeReceived(probe);
                            break;
                        case PERF_REQUEST_W_PAYLOAD:
                            perfServerListener.onProbeWithPayloadReceived(probe, payload);
                            break;
                    }

                if (probe.isResponseDesired) {
                    // Probe 1 marks the session start; if it never arrives, delays are measured
                    // from the previous session's start, or from 0 before any session.
                    if (probe.seqNr == 1) {
                        startProbeSessionTime = requestReceivedNs;
                        kLogger.log("Probe Session started");
                    }
                    probe.type = PERF_RESPONSE;
                    // Delay is how late this probe arrived against its intended offset: if probe 1
                    // arrived at T and probe 3 (offset 200 ms) arrives at T plus 215 ms, the delay
                    // is 15 ms.
                    probe.delay = Probe.nsToMs(
                            requestReceivedNs - (
                                    (startProbeSessionTime + (probe.offset * 1000000))));
                    // The other fields, including the client's sentTime, are echoed unchanged so
                    // the client measures RTT on its own clock.
                    child.sendMsg(probe.toByteArray());
                }

            } catch (IOException e) {
                onError(child, e.getMessage(), new Error(e));
            }
        }
        @Override
        public void onAccepted(ConnectiveEndpoint child, String msg) {
            kLogger.log("[PERF SRV] Connected " + child.ksocket());
        }
        @Override
        public void onAccepting(ConnectiveEndpoint p, String msg) {
            kLogger.log("[PERF SRV] Accepting connection on " + p.ksocket());
        }
        @Override
        public void onConnectionClosed(ConnectiveEndpoint child, String msg) {
            kLogger.log("[PERF SRV] Connection closed " + child.ksocket());
        }
        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint child, String msg) {
            kLogger.log("[PERF SRV] Connection disconnected " + child.ksocket());
        }
        @Override
        public void onError(ConnectiveEndpoint child, String msg, Error e) {
            kLogger.logErr("[PERF SRV] " + msg);
        }
        @Override
        public void onLog(ConnectiveEndpoint child, String msg) {
            kLogger.log("[PERF SRV] " + msg);
        }
    };

    private final Client client;
    private final Server server;

    public KPerfCon(KLogger kLogger) {
        super(kLogger);
        this.client = new Client(clientListener);
        client.setShallReconnectOnError(true);
        this.server = new Server(serverListener);
        // Allocates the default 1 KB send buffer.
        setBuffSizeKb(DEFAULTBUFSIZE);
    }

    public ConnectiveEndpoint client() { return this.client; }

    public ConnectiveEndpoint server() { return this.server; }

    public void setPerfServerListener(PerfServerListener perfServerListener) {
        this.perfServerListener = perfServerListener;
    }

    /**
     * Each probe is passed to client.sendMsg; an IOException it throws is logged by the base task.
     */
    public void startSendingProbes() {
        super.startSendingProbes(new SenderListenr() {
            @Override
            public void send(byte[] bytes) throws IOException {
                client.sendMsg(bytes);
            }
        });
    }

    public void startSendingProbesWithPayload(byte[] payload) {
        super.startSendingProbesWithPayload(new SenderListenr() {
            @Override
            public void send(byte[] bytes) throws IOException {
                client.sendMsg(bytes);
            }
        }, payload);
    }
}
