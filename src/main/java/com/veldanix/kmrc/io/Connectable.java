package com.veldanix.kmrc.io;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;

/**
 * Interface for a class that is able to connect, i.e. create a KSocket
 */
public interface Connectable {

    /**
     * Sets up a connection, e.g. a Socket (implicit with KSocket but maybe useful for in-band Transports)
     */
    void establish(KSocket ksocket) throws RuntimeException;

    /**
     * Sets up a connection, e.g. a Socket to a remote Host.
     *@param connectHost which will be converted to an InetAddress, if possible.
     * @param port of the remote target
     */
    void establish(KTransportProtocol connectProtocol, TransportMap port, String connectHost) throws IOException, RuntimeException;


    /**
     * closes a connection if and only if its opened, i.e. the retreiving of the underlying socket might
     * produce an exception with Sockets. Exception is told to caller.
     * Might trigger a Reconnect
     */
    void closeConnection() throws RuntimeException;

    /**
     * Disconnects the applicable KSocket in/by base class, but has no direct reconnect semantics, if the
     * child would like to invoke that.
     */
    void disconnect() throws RuntimeException;

    /**
     * @return the ConnectionState (Open, Estbalishing, Closed, Failed) of the connetion underlying ksocket
     * or of ConnectionState.CLOSED if no KSocket exists.
     */
    ConnectionState state();

    /**
     * @return the current KSocket, if set
     */
    KSocket ksocket();

    /**
     * Waits till this endpoint has a successful connection. */
    void wait4Connected();

    /**
     * Waits till this endpoint is ready to establish a socket but no actual connection is
     * yet established.
     */
    void wait4ReadyToEstablish();

    /**
     * Sets the flag whether this connection shall be reconnected after all blocking and non-blocking
     * send/receive operations are stopped.
     */
    void setShallReconnect(boolean shallReconnect);

    /**
     * @return true if this connection is not explicitly closed by - closeConnection() by the caller.
     */
    boolean isShallReconnect();

    /**
     * sets the reconnect timer
     *
     * @param ms time how long the reconnect timer shall wait until it tries to reestablish a connection
     */
    void setReconnectTimer(long ms);

    /**
     * @returns the time in ms how long the reconnection timer is waiting until a reconnect is issued.
     */
    long getReconnectTimer();

    /**
     * Sets if reconnect shall be tried automatically whenever the underlying
     * transport erroneously fails during read or send.
     */
    void setShallReconnectOnError(boolean shallReconnectOnError);

    /**
     * @returns true if this connection is reestablished when an underlying
     * transport-related error occurs.
     */
    boolean isShallReconnectOnError();

    /**
     * Sets the factory which is used to instantiate the actual KSocket.
     */
    void setSocketFactory(KSocketFactory kSocketFactory);
}
