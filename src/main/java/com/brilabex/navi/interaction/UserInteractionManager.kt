/*
 * Keeps a synchronized list of interaction listeners, newest first, and passes each
 * onUserInteraction call on to all of them.
 */
package com.brilabex.navi.interaction

import java.util.Collections
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInteractionManager @Inject constructor() : UserInteractionClient, UserInteractionController {

    private val userInteractionListeners: MutableList<UserInteractionListener>
            = Collections.synchronizedList(LinkedList())

    override fun onUserInteraction() {
        // Iterates over a copy taken under the list's lock, so listeners may register or
        // unregister during dispatch.
        for (listener in synchronized(userInteractionListeners) { userInteractionListeners.toList() }) {
            listener.onUserInteraction()
        }
    }

    override fun registerUserInteractionListener(listener: UserInteractionListener) {
        // Index 0 puts the newest listener first in dispatch order.
        userInteractionListeners.add(0, listener)
    }

    override fun unregisterUserInteractionListener(listener: UserInteractionListener) {
        userInteractionListeners.remove(listener)
    }
}
