/*
 * Adds nothing to DatapointValueNotification; that class handles the whole payload.
 */
package com.veldanix.mob.services.rpc.models.rpc.core

class StatusChangedNotification(payload: ByteArray) : DatapointValueNotification(payload) {
}
