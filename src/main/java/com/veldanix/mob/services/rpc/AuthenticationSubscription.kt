/*
 * Logs the active subscription, then initialises auth keys over transport.
 */
package com.veldanix.mob.services.rpc

internal suspend fun AuthenticationService.activateSubscription() {
    logger?.info("$TAG subscription for notifications is active")
    initAuthKeys(transport)
}
