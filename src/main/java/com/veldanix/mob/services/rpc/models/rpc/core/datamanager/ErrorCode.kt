/*
 * Concrete Error that passes its name, description and code to the base unchanged.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

class ErrorCode (
    name: String,
    description: String,
    code: Int,
) : Error (
    name,
    description,
    code,
)
