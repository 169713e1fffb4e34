/*
 * Scans one notification response for datapoint value notifications and publishes the GPS flag
 * from datapoint 31 into the service's gpsAvailable flow. Every other notification and datapoint
 * is ignored.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.rpc.models.rpc.core.DatapointValueNotification
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse

internal class GpsAvailabilityUpdater(
    private val notificationResponse: NotificationResponse,
    private val service: RpcBaseService
) {

    operator fun invoke() {

        val notifications = notificationResponse.notifications
            .filterIsInstance<DatapointValueNotification>()

        notifications.forEach { notification ->
            // Datapoint 31 carries the GPS availability flag
            if (notification.datapoint.id == 31.toShort()) {
                // Only the first element counts: it gives true when it equals 1 and false
                // otherwise. If several notifications match, the last one wins.
                service.gpsAvailable.tryEmit(notification.value[0] == 1)
            }
        }

    }
}
