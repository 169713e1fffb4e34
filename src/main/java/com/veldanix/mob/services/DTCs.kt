package com.veldanix.mob.services

/**
 * Container for the list of current DTCs and the timestamp of the update.
 */
data class DTCs(
    val updatedAt: Long,
    val dtcs: List<DTC>
)
