/*
 * Callbacks an endpoint uses to report that its signalling channel connected or disconnected, and
 * to pass on error and log text.
 */
package com.veldanix.mob.services.media;

import org.jetbrains.annotations.NotNull;

public interface MediaEndpointListener {

    void onMediaEndpointConnected(@NotNull MediaEndpoint mediaEndpoint);

    void onMediaEndpointDisconnected(@NotNull MediaEndpoint mediaEndpoint) ;
    void onServiceErrorMsg(@NotNull MediaEndpoint mediaEndpoint, @NotNull String msg);
    void onServiceLogMsg(@NotNull MediaEndpoint mediaEndpoint, @NotNull String msg);
}
