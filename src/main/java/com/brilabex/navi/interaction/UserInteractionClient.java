package com.brilabex.navi.interaction;

import org.jetbrains.annotations.NotNull;

/**
 * Listener side of the interaction manager; the same singleton also implements
 * UserInteractionController.
 */
public interface UserInteractionClient {

    /**
     * Registers a listener that is being fired when user interaction occurs in the app.
     *
     * @param listener that has to be fired.
     */
    void registerUserInteractionListener(@NotNull UserInteractionListener listener);

    /**
     * Un-register a previously registered {@link UserInteractionListener}.
     *
     * @param listener to un-register from the events.
     */
    void unregisterUserInteractionListener(@NotNull UserInteractionListener listener);
}
