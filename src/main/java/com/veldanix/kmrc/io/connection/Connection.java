/*
 * Holds what every transport connection shares: the protocol, the listener that receives events,
 * and a ConState guarded by conLock. Subclasses read and write the state through conState() and
 * setConState(), and they also take conLock themselves so that check-then-change steps are atomic.
 * toString() turns the current state and endpoint addresses into a one-line description, falling
 * back to "unavailable" when an address lookup fails.
 */
package com.veldanix.kmrc.io.connection;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.net.InetAddress;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
The abstract {@code Connection} defines the abstract methods, ie the API, that each subclass implements.
 */
public abstract class Connection {

    public enum ConState {INITIALIZED, LISTEN, CONNECTING, ESTABLISHED, CLOSED}

    /**
     * The single monitor for connection state; the getter and setter lock it, and subclasses hold
     * it across multi-step transitions, which works because Java monitors are reentrant.
     */
    protected final Object conLock = new Object();
    protected final KTransportProtocol transportProtocol;
    protected final ConnectionListener connectionListener;
    /**
     * Stays null until a subclass sets it; toString() treats null as INITIALIZED.
     */
    private ConState conState;

    protected Connection(KTransportProtocol transportProtocol, ConnectionListener connectionListener) {
        this.transportProtocol = transportProtocol;
        this.connectionListener = connectionListener;
    }

    public abstract void listen() throws KIllegalStateException, KTransportException, KIllegalArgument;
    public abstract void listen(@Nullable InetAddress validClientAddress, @Nullable Integer validClientPort, int timeoutMicros)
            throws KIllegalStateException, KTransportException, KIllegalArgument;
    public abstract void connect(@NotNull InetAddress serverAddress, int serverPort)
            throws KIllegalStateException, KTransportException, KIllegalArgument;

    @NotNull
    public abstract InetAddress getLocalAddress() throws KTransportException;
    public abstract int getLocalPort() throws KTransportException;
    @NotNull
    public abstract InetAddress getRemoteAddress() throws KTransportException;
    public abstract int getRemotePort() throws KTransportException;
    public abstract void send(byte[] payload) throws KTransportException;
    public abstract void close();

    protected ConState conState() {
        synchronized(conLock) {
            return conState;
        }
    }
    protected void setConState(ConState conState) {
        synchronized(conLock) {
            this.conState = conState;
        }
    }

    @Override
    public String toString(){
        String local_end_point = "unavailable";
        String remote_end_point = "unavailable";
        try {
            local_end_point = fmtAddress(transportProtocol, getLocalAddress(), getLocalPort());
        } catch (KTransportException e) {
            // fail silently
        }
        ConState state = conState();
        switch(state == null ? ConState.INITIALIZED : state){

            case CLOSED:
                return "closed";

            case INITIALIZED:
                return "initialized "+local_end_point;

            case CONNECTING:
                try {
                    remote_end_point = fmtAddress(transportProtocol, getRemoteAddress(), getRemotePort());
                } catch (KTransportException e) {
                    // fail silently
                }
                return "connecting to "+remote_end_point;

            case LISTEN:
                return "listen on "+local_end_point;

            case ESTABLISHED:
                try {
                    remote_end_point = fmtAddress(transportProtocol, getRemoteAddress(), getRemotePort());
                } catch (KTransportException e) {
                    // fail silently
                }
                return "connected "+local_end_point +" -> "+remote_end_point;

            // All five ConState values have cases above, so no current state reaches this branch.
            default:
                throw new IllegalArgumentException();
        }
    }

    private static String fmtAddress(InetAddress addr, int port) {
        return addr.getHostAddress()+":"+port;
    }

    private static String fmtAddress(KTransportProtocol p, InetAddress addr, int port) {
        return p.toString().toLowerCase(Locale.ROOT)+"://"+fmtAddress(addr, port);
    }
}
