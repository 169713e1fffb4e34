package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.mob.ConnectionListener;

/**
 * Connection control shared by services that connect, disconnect and reconnect.
 */
public interface ConnectionManageable {
    /**
     * Connect the service.
     */
    public void connect();

    /**
     * Disconnect the service.
     */
    public void disconnectService();

    /**
     * @param reconnect whether to try to reconnect or not.
     */
    public void setReconnect(boolean reconnect);

    /**
     * @param reconnectionTimer the timer used for reconnection attempts.
     */
    public void setReconnectionTimer(long reconnectionTimer);

    /**
     * @param reconnectOnError whether the service may attempt to reconnect after an error.
     */
    public void setReconnectOnError(boolean reconnectOnError);

    /**
     *
     * @param state The requested connection state to be waited for.
     */
    public void waitForState(final ConnectionState state);

    /**
     * Add a connection listener.
     *
     * @param listener the listener to add.
     */
    default void addConnectionListener(ConnectionListener listener){}

    /**
     * Remove a connection listener.
     * @see #addConnectionListener(ConnectionListener)
     * @param listener the listener to remove.
     */
    default void removeConnectionListener(ConnectionListener listener){}
}
