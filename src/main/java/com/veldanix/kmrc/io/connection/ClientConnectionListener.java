/*
 * Connection callbacks for clients, adding a report when connecting fails, with its message.
 */
package com.veldanix.kmrc.io.connection;

import org.jetbrains.annotations.NotNull;

public interface ClientConnectionListener extends ConnectionListener {
    void onConnectFailed(@NotNull Connection connection, String errMsg);
}
