package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

/**
 * Pairs a type name held as text with its size held as an Int.
 */
interface DataType {
   val dataType : String 
   val dataSize : Int 
}
