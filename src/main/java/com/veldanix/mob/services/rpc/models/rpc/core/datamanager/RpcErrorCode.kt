/*
 * Passes name, description and numeric code straight to the Error base class.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

class RpcErrorCode(name: String, description: String, code: Int) : Error(name, description, code)
