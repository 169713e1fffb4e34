/*
 * Reports a data type as a type string and an integer size.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

interface DataType {
   fun getDataType() : String
   fun getDataSize() : Int
}
