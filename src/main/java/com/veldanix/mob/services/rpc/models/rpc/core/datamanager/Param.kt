/*
 * Describes one parameter by name, type, length and description.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

data class Param(
    val name: String,
    val type: String,
    val len: Int,
    val description: String
)
