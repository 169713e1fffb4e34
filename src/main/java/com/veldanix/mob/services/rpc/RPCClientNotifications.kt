/*
 * Decrypts a BLE notification payload once authentication has succeeded, or uses it raw when
 * authentication is disabled. It then parses the payload as a NotificationResponse and passes it
 * to every registered listener. In any other case the notification is dropped.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import javax.crypto.AEADBadTagException

/**
 * function is called each time a BleCharacteristic got a response on the notification channel.
 */
internal fun RPCClient.handleNotification(n: BtCharacteristic) {
    var rawData: ByteArray? = null
    if (authenticationService.authenticationSuccessful.get()) {
        try {
            rawData = authenticationService.appDecrypt(n.value)
        } catch (e: AEADBadTagException) {
            // A tag mismatch leaves rawData null, so the notification is logged and skipped.
            logger?.error(TAG + " error while decrypting notification ${n.value.encodeHex()}")
        }
    } else if (!AuthenticationService.AUTHENTICATION_ENABLED) {
        rawData = n.value
    }

    rawData?.let {
        try {
            val notificationResponse = NotificationResponse(it)
            logger?.debug(TAG + " received notification ${notificationResponse.notificationName}: ${notificationResponse.notifications}")
            nListeners.forEach { listener ->
                listener.invoke(notificationResponse)
            }
        } catch (e: Exception) {
            // Parse errors and listener exceptions both land here, so a throwing listener stops
            // the listeners after it.
            logger?.error(TAG + " failed to parse notification: ${e.message}")
        }
    }
}
