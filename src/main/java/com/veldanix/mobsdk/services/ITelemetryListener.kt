/*
 * Receives telemetry notifications as PRpcNotification values.
 */
package com.veldanix.mobsdk.services

import com.veldanix.mobsdk.prpc.PRpcNotification

interface ITelemetryListener {
    fun onNotification(data: PRpcNotification)
}
