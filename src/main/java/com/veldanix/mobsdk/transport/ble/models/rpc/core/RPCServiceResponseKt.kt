/*
 * Response layout: session at 0, length at 1, general error at 2, RPC error at 3, data from 4.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

const val RP_SESSION_INDEX = 0
const val RP_LENGTH_INDEX = 1
const val RP_GEN_ERROR_INDEX = 2
const val RP_RPC_ERROR_INDEX = 3
const val RP_DATA_INDEX = 4
