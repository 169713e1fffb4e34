/*
 * Holds an error's name, description and integer code, with subclasses supplying the values.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

abstract class Error(
    public val name : String,
    public val description : String,
    public val code : Int
)
