package com.veldanix.mob.services.media;

import com.veldanix.mob.services.media.exceptions.KmrcMediaException;

import org.jetbrains.annotations.NotNull;

/**
 * Server-side listener that adds the hook for accepting or rejecting incoming session requests.
 */
public interface MediaServerListener extends MediaEndpointListener {
    /**
     * Called when the media player requests to open a session
     * @param mediaServerSession the session created for the request
     * @throws KmrcMediaException to reject the request; its status code and message are sent back
     */
    void onOpenSessionRequest(@NotNull MediaServerSession mediaServerSession) throws KmrcMediaException;
}
