/*
 * Base for error types that hold a name, a description and a numeric code.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

abstract class Error (
    val name: String,
    val description: String,
    val code: Int,
)
