/*
 * Server-side connection callbacks, adding reports for a listen timeout, a listen failure with its
 * message, and an invalid client connecting.
 */
package com.veldanix.kmrc.io.connection;

import org.jetbrains.annotations.NotNull;

public interface ServerConnectionListener extends ConnectionListener {
    void onListenTimedOut(@NotNull Connection connection);
    void onListenFailed(@NotNull Connection connection, String errMsg);
    void onInvalidClientConnected(@NotNull Connection connection);
}
