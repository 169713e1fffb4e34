package com.veldanix.kmrc.io.ksocket.btbluecove;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * Bluetooth RFCOMM (serial port profile) over the desktop JSR-82 stack. The service is named by
 * the transport map's UUID string; address is the remote device for a client and the service
 * name for a server.
 */
public abstract class BtBlueCoveKSocket extends KSocket {

    private final String address;
    private final String uuidString;
    private volatile StreamConnectionNotifier notifier = null;
    private volatile StreamConnection connection = null;

    protected BtBlueCoveKSocket(String address, String uuidString) {
        this.address = address;
        this.uuidString = uuidString;
    }

    /**
     * JSR-82 URLs carry the UUID as 32 hex digits without dashes.
     */
    private String uuid() {
        return uuidString.replace("-", "").toLowerCase(Locale.ROOT);
    }

    protected void connect(LinkingListener linkingListener) throws IOException {
        linkingListener.linking();
        StreamConnection streamConnection = (StreamConnection) Connector.open(
                "btspp://" + address.replace(":", "") + ":" + uuid());
        open(streamConnection);
    }

    protected void accept(LinkingListener linkingListener) throws IOException {
        StreamConnectionNotifier streamNotifier = (StreamConnectionNotifier) Connector.open(
                "btspp://localhost:" + uuid() + ";name=" + address);
        notifier = streamNotifier;
        linkingListener.linking();
        try {
            open(streamNotifier.acceptAndOpen());
        } finally {
            streamNotifier.close();
        }
    }

    private void open(StreamConnection streamConnection) throws IOException {
        connection = streamConnection;
        in = streamConnection.openDataInputStream();
        out = streamConnection.openDataOutputStream();
    }

    @Override
    public void close() throws IOException {
        StreamConnectionNotifier streamNotifier = notifier;
        if (streamNotifier != null) {
            streamNotifier.close();
        }
        StreamConnection streamConnection = connection;
        if (streamConnection != null) {
            streamConnection.close();
        }
    }

    @Override
    public String toString() {
        return "btspp://" + address + ":" + uuidString;
    }
}
