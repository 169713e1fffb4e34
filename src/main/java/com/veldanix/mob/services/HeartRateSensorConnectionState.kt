/*
 * Connection stages of a heart rate sensor, held inside HeartRateSensorConnection.
 */
package com.veldanix.mob.services

@Suppress("EnumEntryName")
enum class HeartRateSensorConnectionState {
    NOT_CONNECTED,
    CLAIMED,
    CONNECTED,
}
