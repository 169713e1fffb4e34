/*
 * Resets the authentication flow when the BLE link drops. The reset runs as a coroutine on the
 * service's main scope. It restores the NOT_INITIALIZED state, clears flags and subscribers,
 * zeroes the frame counter, cancels any auth loop and empties queued notifications.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.bt.BleConnectionListener
import kotlinx.coroutines.launch

internal class AuthenticationBleListener(
    private val service: AuthenticationService,
) : BleConnectionListener {
    override fun onDisconnected() {
        service.mainScope.launch {
            service.logger?.info("${service.TAG} CUO disconnected -> resetting flow")
            service.STATE = "NOT_INITIALIZED"
            service.subscribedToNotifications.set(false)
            service.authenticationInProgress.set(false)
            service.authenticationSubscribers.clear()
            service.lastFrameNumber = 0

            try {
                service.authLoopHandler?.cancel()
            } catch (e: UninitializedPropertyAccessException) {
                // no auth loop has been started yet
            }

            // The size is read before clearing, so the log reports how many pending notifications
            // are dropped.
            with(service.notificationQueue.size) {
                if (this > 0) {
                    service.logger?.info("${service.TAG} there are $this unprocessed notification(s). clearing queue...")
                }
            }
            service.notificationQueue.clear()
        }
    }
}
