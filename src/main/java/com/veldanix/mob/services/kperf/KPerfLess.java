/*
 * Carries timing probes over a datagram endpoint that plays both roles: one listener answers
 * incoming requests and logs incoming responses. Requests are answered at the sender's address and
 * port, stamped with how late they arrived against their intended offset. Sending reuses the base
 * timer, with each probe sent to one fixed address and port.
 */
package com.veldanix.mob.services.kperf;

import com.veldanix.kmrc.io.DatagramEndpoint;
import com.veldanix.kmrc.io.DatagramEndpointListener;
import com.veldanix.kmrc.io.kdatagramsocket.KDatagramPacket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.KLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;

/**
 * DatagramEndpoint KPerf extension
 */
public class KPerfLess extends KPerf {

    private PerfServerListener perfServerListener = null;

    private DatagramEndpointListener datagramEndpointListener =
            new DatagramEndpointListener() {

        // Set at construction, so until a probe 1 arrives, delays are measured from when this
        // object was built.
        long startProbeSessionTime = System.nanoTime();

        @Override
        public void onMessageReceived(DatagramEndpoint src,
                                      KDatagramPacket kDatagramPacket) {
            // One timestamp serves as the request arrival time or the response arrival time,
            // depending on the probe type.
            long responseReceivedNs = System.nanoTime();
            try {
                ByteArrayInputStream b = new ByteArrayInputStream(kDatagramPacket.data());
                Probe probe = new Probe(b);

                // Probes with a payload match no case here and are dropped without notice.
                switch (probe.type) {
                    case PERF_REQUEST:
                        if (perfServerListener != null)
                            perfServerListener.onProbeReceived(probe);

                        kLogger.log("[ENDP] probe  " + String.format("%3d", probe.seqNr) +
                                " from " + kDatagramPacket.fromAddress().getHostAddress() + ":" + kDatagramPacket.fromPort() +
                                ", size " + kDatagramPacket.data().length);
                        if (probe.isResponseDesired) {
                            if (probe.seqNr == 1) {
                                startProbeSessionTime = responseReceivedNs;
                            }
                            probe.type = PERF_RESPONSE;
                            // Received time minus session start minus intended offset, in ms:
                            // probe 2 at rate 100 arriving 112 ms after probe 1 gives 12.
                            probe.delay = Probe.nsToMs(
                                    responseReceivedNs - (
                                            (startProbeSessionTime + (probe.offset * 1000000))));
                            // The reply goes back to the packet's source address and port.
                            src.sendto(probe.toByteArray(), kDatagramPacket.fromAddress(),
                                    kDatagramPacket.fromPort());
                        }

                        break;
                    case PERF_RESPONSE:
                        // A response is logged with its RTT, measured against the sentTime this
                        // side wrote.
                        kLogger.log("[PERF CLT] " + probe.logResponse(responseReceivedNs));
                        break;
                }
            } catch (IOException e) {
                onError(src, e.getMessage(), new Error(e));
            }
        }
        @Override
        public void onError(DatagramEndpoint src, String info, Error error) {
            kLogger.logErr("[ENDP] " + info);
        }
        @Override
        public void onLog(DatagramEndpoint src, String info) {
            kLogger.log("[ENDP] " + info);
        }
    };
    private final DatagramEndpoint datagramEndpoint;

    public KPerfLess(KLogger kLogger) {
        super(kLogger);
        this.datagramEndpoint = new DatagramEndpoint(datagramEndpointListener);
        setBuffSizeKb(DEFAULTBUFSIZE);
    }

    public DatagramEndpoint datagramEndpoint() { return this.datagramEndpoint; }

    public void setPerfServerListener(PerfServerListener psl) {
        this.perfServerListener = psl;
    }

    public void startSendingProbes(final KTransportProtocol protocol,
                                          final InetAddress toAddress,
                                          final int toPort)
    {
        super.startSendingProbes(new SenderListenr() {
            @Override
            public void send(byte[] bytes) throws IOException {
                // Send failures of any kind are caught and logged here, so the base task's own
                // IOException handler is not reached.
                try {
                    datagramEndpoint.sendto(bytes, toAddress, toPort);
                } catch (Exception ex) {
                    kLogger.logErr("[ENDP] " + ex.getMessage());
                }
            }
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // The endpoint's state is printed before the probe settings.
        b.append(datagramEndpoint.prettyState());
        b.append("\n");
        b.append(super.toString());
        return b.toString();
    }
}
