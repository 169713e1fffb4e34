/*
 * Adds nothing to DatapointValueNotification; that class handles the whole payload.
 */
package com.veldanix.mob.services.rpc.models.rpc.core

class TelemetryNotification(payload: ByteArray) : DatapointValueNotification(payload) {
}
