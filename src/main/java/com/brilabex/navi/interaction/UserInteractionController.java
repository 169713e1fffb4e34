package com.brilabex.navi.interaction;

/**
 * Bound to the same manager instance as UserInteractionClient.
 */
public interface UserInteractionController {

    /**
     * Notify all clients about user interaction occurrence.
     */
    void onUserInteraction();
}
