package com.veldanix.kmrc.io.ksocket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A stream connection of one transport. establishConnection connects or accepts and then sets in
 * and out; close ends it and makes a blocked establishConnection or read fail.
 */
public abstract class KSocket {

    protected DataInputStream in;
    protected DataOutputStream out;
    protected boolean isNoDelay = false;

    public abstract void establishConnection(LinkingListener linkingListener) throws IOException;

    public abstract void close() throws IOException;

    public DataInputStream in() {
        return in;
    }

    public DataOutputStream out() {
        return out;
    }

    /**
     * Takes effect on the next establishConnection.
     */
    public void setNoDelay(boolean noDelay) {
        isNoDelay = noDelay;
    }
}
