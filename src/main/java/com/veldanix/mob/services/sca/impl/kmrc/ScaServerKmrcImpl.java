/*
 * KMRC server that reports its connection lifecycle to a ScaServerEvent and sends key presses as
 * JSON HandlebarPressed messages. As in the client, a static listener passed to super() keeps its
 * own event reference and casts each callback's endpoint back to ScaServer. Incoming messages are
 * ignored, so data flows only outward through onKeyPressed.
 */
package com.veldanix.mob.services.sca.impl.kmrc;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.mob.services.sca.KeyEvent;
import com.veldanix.mob.services.sca.ScaServer;
import com.veldanix.mob.services.sca.ScaServerEvent;
import com.veldanix.mob.services.sca.payload.Characteristic;
import com.veldanix.mob.services.sca.payload.HandlebarPressed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ScaServerKmrcImpl extends Server implements ScaServer {
    final ScaServerEvent scaServerEvent;

    public ScaServerKmrcImpl(ScaServerEvent scaServerEvent) {
        super(new ScaServerKmrcImpl.MyServerListenerImpl(scaServerEvent));
        this.scaServerEvent = scaServerEvent;
    }

    private static class MyServerListenerImpl implements ServerListener {
        private final ScaServerEvent scaServerEvent;

        MyServerListenerImpl(ScaServerEvent scaServerEvent) {
            // Rejecting null here lets the callbacks use the field without checks.
            if (scaServerEvent == null) throw new IllegalArgumentException();
            this.scaServerEvent = scaServerEvent;
        }

        @Override
        public void onAccepted(ConnectiveEndpoint connection, String clientId) {
            // Only an accepted connection marks the service online; accepting only logs.
            scaServerEvent.onServiceMsg((ScaServer) connection, "accepted connection " + clientId);
            scaServerEvent.onServiceOnline((ScaServer) connection);
        }

        @Override
        public void onAccepting(ConnectiveEndpoint connection, String clientId) {
            scaServerEvent.onServiceMsg((ScaServer) connection, "accepting connection " + clientId);
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint connection, String msg) {
            scaServerEvent.onServiceMsg((ScaServer) connection,"connection closed locally");
            // A local close and a peer disconnect both go offline; only the message text differs.
            scaServerEvent.onServiceOffline((ScaServer) connection);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint connection, String msg) {
            scaServerEvent.onServiceMsg((ScaServer) connection,"disconnected by peer ");
            scaServerEvent.onServiceOffline((ScaServer) connection);
        }

        @Override
        public void onError(ConnectiveEndpoint connection, String msg, Error error) {
            // Appends the Error's message when present, then marks the service offline.
            scaServerEvent.onServiceMsg((ScaServer) connection,"" + msg + ((error != null) ? " " + error.getMessage() : ""));
            scaServerEvent.onServiceOffline((ScaServer) connection);
        }

        /**
         * Received bytes are dropped without any log message.
         */
        @Override
        public void onMessageReceived(ConnectiveEndpoint connection, byte[] bytes) {
        }

        @Override
        public void onLog(ConnectiveEndpoint connection, String msg) {
            scaServerEvent.onServiceMsg((ScaServer) connection, "" + msg);
        }
    }

    @Override
    public void onKeyPressed(@NotNull KeyEvent key) throws IOException {
        // Wraps the key's one-byte code, e.g. UP_LONG gives 0x14, in the payload type the client
        // decodes for its handlebar branch.
        Characteristic c = new HandlebarPressed(key.getValue());

        // toJson runs twice, once for this log line and once for sending.
        scaServerEvent.onServiceMsg(this, "sending " + c.toJson());
        // getBytes uses the platform default charset, and any IOException from sendMsg propagates
        // to the caller.
        sendMsg(c.toJson().getBytes());
    }
}
