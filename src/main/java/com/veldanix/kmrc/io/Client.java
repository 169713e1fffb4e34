package com.veldanix.kmrc.io;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

public class Client extends ConnectiveEndpoint {

    public static final String MULTICASTGROUP = "239.75.84.77";
    private static final int MAX_MULTICAST_PAYLOAD = 65507;

    protected MulticastSocket socket = null;

    private InetAddress group;

    /**
     * Counts messages since the last enable; it is incremented before use, so the first message
     * after enableMulticastStreaming carries SeqNr 1.
     */
    private int SeqNr = 0;
    private long timeSinceEnabled = 0;
    private boolean shallStreamPackets = false;

    /**
     * Constructs an endpoint
     *
     * @param clientListener is the callback listener this object will rely on
     */
    public Client(ClientListener clientListener) {
        super(clientListener);

    }

    private void sendMulticast(String type, KSocket ksocket, byte[] payload) {

        // {"Connection":"/2/55/62300/null","SeqNr":201,"When":8518,"Sent":{"ktelnet.System.Ping":960}}
        SeqNr++;
        // When is ms since streaming was enabled, Connection is this endpoint's current ksocket()
        // text, and the payload bytes are decoded as UTF-8 and inserted unquoted.
        String multicastableMessage = "{" +
                "\"Connection\":" +
                "\"" + ksocket().toString() + "\"," +
                "\"SeqNr\":" + SeqNr + "," +
                "\"When\":" +
                (System.currentTimeMillis() - timeSinceEnabled) +
                ",\"" + type + "\":" +
                new String(payload, StandardCharsets.UTF_8) +
                "}";

        // The length is counted in characters, so a longer message is cut to exactly
        // MAX_MULTICAST_PAYLOAD characters.
        if (multicastableMessage.length() > MAX_MULTICAST_PAYLOAD) {
            multicastableMessage = multicastableMessage.substring(0, MAX_MULTICAST_PAYLOAD);
        }

        DatagramPacket packet = new DatagramPacket(multicastableMessage.getBytes(),
                multicastableMessage.getBytes().length,
                group,
                TransportMap.KSTREAM.port());
        try {
            socket.send(packet);
        } catch (IOException e) {
            // Send errors are reported to the listener while streaming stays enabled.
            this.connectionListener().onError(this, "error sending on multicast socket " + e.getMessage(), null);
        }
    }

    public void disableMulticastStreaming() {
        if (shallStreamPackets) {
            shallStreamPackets = false;
        }
    }

    public void enableMulticastStreaming() {
        if (shallStreamPackets) {
            return;
        }
        SeqNr = 0;
        timeSinceEnabled = System.currentTimeMillis();
        shallStreamPackets = true;
        // The socket is created once and reused; if creation fails, streaming is switched back off
        // and the listener is told.
        if (socket == null) {
            try {
                socket = new MulticastSocket();
                group = InetAddress.getByName(MULTICASTGROUP);
            } catch (IOException e) {
                shallStreamPackets = false;
                ((ClientListener) super.connectionListener()).onError(this, "Error setting up Multicast", null);
            }
        }
    }

    public void multicastReceivedPacket(KSocket ksocket, byte[] payload) {
        if (!shallStreamPackets) {
            return;
        }
        sendMulticast("Received", ksocket, payload);
    }

    public void multicastSentPacket(KSocket ksocket, byte[] payload) {
        if (!shallStreamPackets) {
            return;
        }
        sendMulticast("Sent", ksocket, payload);
    }


    @Override
    public ClientListener connectionListener() {
        return (ClientListener) super.connectionListener();
    }

    public boolean getShallStreamPackets() {
        return shallStreamPackets;
    }

}
