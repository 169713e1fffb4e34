/*
 * Contract for querying network state and subscribing to its changes; registered listeners get
 * ConnectivityChangedListener callbacks carrying a ConnectionType.
 */
package com.brilabex.navi.managers.network;

import org.jetbrains.annotations.NotNull;

public interface ConnectivityManager {

    /**
     * Mobile connections are split by generation, and TYPE_OFFLINE and TYPE_UNKNOWN are separate
     * states.
     */
    enum ConnectionType {
        TYPE_OFFLINE,
        TYPE_UNKNOWN,
        TYPE_WIFI,
        TYPE_MOBILE_UNKNOWN,
        TYPE_MOBILE_2G,
        TYPE_MOBILE_3G,
        TYPE_MOBILE_4G
    }

    boolean isNetworkAvailable();

    boolean isDataNetwork();

    @NotNull
    ConnectionType getConnectionType();

    void registerConnectivityChangedListener(@NotNull ConnectivityChangedListener connectivityChangedListener);

    void unregisterConnectivityChangedListener(@NotNull ConnectivityChangedListener connectivityChangedListener);
}
