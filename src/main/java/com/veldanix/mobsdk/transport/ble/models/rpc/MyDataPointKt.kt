/*
 * Attribute markers that MyDataPoint matches exactly to derive its access flags.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

const val IS_LOGGABLE = "LOGGABLE"
const val IS_READABLE = "READABLE"
const val IS_WRITEABLE = "WRITEABLE"
