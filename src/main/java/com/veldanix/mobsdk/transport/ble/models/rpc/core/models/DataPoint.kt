/*
 * Describes a data point by a short ID, a type string, a size and read, write and log flags.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

interface DataPoint {
    val ID : Short
    val dataPointType : String
    val dataPointSize : Int
    val isLoggable : Boolean
    val isReadable : Boolean
    val isWriteable : Boolean
}
