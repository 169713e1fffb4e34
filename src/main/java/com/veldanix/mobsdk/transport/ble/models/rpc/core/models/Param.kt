/*
 * Describes a parameter by name, type string, integer length and description text.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

interface Param {
    fun getName() : String
    fun getType() : String
    fun getLength() : Int
    fun getDescription() : String
}
