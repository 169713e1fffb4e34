/*
 * Holds a list of active error names stamped with a Long update time.
 */
package com.veldanix.mob.services

data class BikeErrors(
    val updatedAt: Long,
    val activeErrors: List<String>
)
