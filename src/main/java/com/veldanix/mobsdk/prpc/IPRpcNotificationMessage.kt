/*
 * One decoded telemetry sample: the device timestamp, the datapoint id and the raw value bytes.
 */
package com.veldanix.mobsdk.prpc

interface IPRpcNotificationMessage {
    val timestamp: Long
    val datapointId: Short
    val value: ByteArray
}
