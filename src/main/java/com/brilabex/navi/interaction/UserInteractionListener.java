package com.brilabex.navi.interaction;

/**
 * Registered through UserInteractionClient; unregister it to stop receiving events.
 */
public interface UserInteractionListener {

    /**
     * Called when user interacted with the application.
     */
    void onUserInteraction();
}
