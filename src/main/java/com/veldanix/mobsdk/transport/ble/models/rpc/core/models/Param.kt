package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

/**
 * One entry of OpCode.params; all four fields are read-only.
 */
interface Param {
    val name : String
    val type : String
    val length : Int
    val description : String
}
