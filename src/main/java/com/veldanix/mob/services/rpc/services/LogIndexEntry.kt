/*
 * Immutable pairing of an integer size with a file name, compared by value.
 */
package com.veldanix.mob.services.rpc.services

data class LogIndexEntry(
    val size: Int,
    val fileName: String
)
