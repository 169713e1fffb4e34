package com.veldanix.mob.services

/**
 * Lightweight representation of a diagnostic trouble code (DTC).
 */
data class DTC(
    val timestamp: Long,
    val name: String,
/**
 * Whether this DTC is currently active for the bike
 *
 */
    val active: Boolean
)
