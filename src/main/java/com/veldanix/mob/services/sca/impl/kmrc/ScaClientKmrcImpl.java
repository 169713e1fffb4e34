/*
 * KMRC client that turns connection events and incoming JSON messages into ScaClientEvent
 * callbacks. A static nested listener is handed to the Client superclass before any instance field
 * exists. It therefore keeps its own reference to the event sink and recovers this client by
 * casting the endpoint passed to each callback. Each received message is logged as text and then
 * parsed. Its uuid selects the payload type, and a handlebar payload is decoded into a KeyEvent.
 * Parse and lookup failures are reported as service messages rather than thrown.
 */
package com.veldanix.mob.services.sca.impl.kmrc;

import com.google.gson.Gson;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.services.sca.KeyEvent;
import com.veldanix.mob.services.sca.ScaClient;
import com.veldanix.mob.services.sca.ScaClientEvent;
import com.veldanix.mob.services.sca.payload.Characteristic;
import com.veldanix.mob.services.sca.payload.HandlebarPressed;

import java.nio.charset.StandardCharsets;

public class ScaClientKmrcImpl extends Client implements ScaClient {
    private final ScaClientEvent scaClientEvent;

    public ScaClientKmrcImpl(ScaClientEvent scaClientEvent) {
        super(new ScaClientKmrcImpl.MyClientListenerImpl(scaClientEvent));
        this.scaClientEvent = scaClientEvent;
    }

    /**
     * Static so it can be built inside the super() call, where this is not yet usable.
     */
    private static class MyClientListenerImpl implements ClientListener {

        private final ScaClientEvent scaClientEvent;

        MyClientListenerImpl(ScaClientEvent scaClientEvent) {
            // Rejecting null here lets every later callback use the field without a check.
            if (scaClientEvent == null) throw new IllegalArgumentException();
            this.scaClientEvent = scaClientEvent;
        }

        @Override
        public void onConnected(ConnectiveEndpoint connection, String address) {
            // Only this callback requires the concrete class; onConnecting checks the interface,
            // and the rest cast without checking, so a foreign endpoint raises ClassCastException
            // there.
            if (! (connection instanceof ScaClientKmrcImpl)) throw new IllegalArgumentException("Connection not of type ScaReceiver()");

            scaClientEvent.onServiceMsg((ScaClient) connection, "connected " + address);
            scaClientEvent.onServiceOnline((ScaClient) connection);
        }

        @Override
        public void onConnecting(ConnectiveEndpoint connection, String address) {
            if (! (connection instanceof ScaClient)) throw new IllegalArgumentException("Connection not of type ScaReceiver()");

            scaClientEvent.onServiceMsg((ScaClient) connection, "connecting " + address);
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint connection, String msg) {
            // A local close and a peer disconnect both end in onServiceOffline; only the message
            // text tells them apart.
            scaClientEvent.onServiceMsg((ScaClient) connection, "connection closed locally");
            scaClientEvent.onServiceOffline((ScaClient) connection);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint connection, String msg) {
            scaClientEvent.onServiceMsg((ScaClient) connection, "disconnected by peer ");
            scaClientEvent.onServiceOffline((ScaClient) connection);
        }

        @Override
        public void onError(ConnectiveEndpoint connection, String msg, Error error) {
            // Appends the Error's message when one is given, e.g. msg "timeout" with error "reset"
            // gives "timeout reset", then marks the service offline.
            scaClientEvent.onServiceMsg((ScaClient) connection,"" + msg + ((error != null) ? " " + error.getMessage() : ""));
            scaClientEvent.onServiceOffline((ScaClient) connection);
        }

        @Override
        public void onMessageReceived(ConnectiveEndpoint connection, byte[] bytes) {
            // The log line decodes with the platform default charset, while the parse below
            // decodes as UTF-8.
            scaClientEvent.onServiceMsg((ScaClient) connection, "received: " + new String(bytes));
            ((ScaClientKmrcImpl) connection).handleScaPayload(new String(bytes, StandardCharsets.UTF_8));
        }

        @Override
        public void onLog(ConnectiveEndpoint connection, String msg) {
            scaClientEvent.onServiceMsg((ScaClient) connection, "" + msg);
        }
    }

    /**
     * Parses the payload twice: first only its uuid through Characteristic, then as the class that
     * uuid names.
     */
    protected void handleScaPayload(String payload) {
        try {
            Gson gson = new Gson();
            // If the JSON has no uuid, this is null and the switch throws NullPointerException,
            // which the catch below reports.
            String characteristic = gson.fromJson(payload, Characteristic.class).uuid;

            switch (characteristic) {
                case "2626f08a9-5202-4fbd-b41e-cc7b3e6cb25e":
                    Gson gson2 = new Gson();
                    HandlebarPressed handlebarPressed = gson2.fromJson(payload, HandlebarPressed.class);

                    // fromByte throws on an unknown code; the catch turns that into a message
                    // instead of propagating it.
                    scaClientEvent.onHandlebarKeyPressed(this, KeyEvent.fromByte(handlebarPressed.keyPressedEvent));
                    break;
                default:
                    scaClientEvent.onServiceMsg(this, "Unknown characteristic received");
            }
        } catch (Exception e) {
            // Malformed JSON, a missing uuid or an unknown key code all end here as a message, so
            // a bad payload does not propagate into the transport listener.
            scaClientEvent.onServiceMsg(this, "Error occured: " + e.getMessage());
        }
    }
}
