/*
 * Callbacks a server raises: free-text status messages and online/offline transitions, with no key
 * events.
 */
package com.veldanix.mob.services.sca;

import org.jetbrains.annotations.NotNull;

public interface ScaServerEvent {
    void onServiceMsg(@NotNull ScaServer sca, @NotNull String msg);
    void onServiceOnline(@NotNull ScaServer sca);
    void onServiceOffline(@NotNull ScaServer sca);
}
