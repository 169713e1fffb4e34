/*
 * Listener type for MediaPlayer, adding nothing to MediaEndpointListener's callbacks.
 */
package com.veldanix.mob.services.media;

public interface MediaPlayerListener extends MediaEndpointListener {


}
