/*
 * Header length in bytes, equal to RQ_DATA_INDEX and RP_DATA_INDEX.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

const val RPC_HEADER = 4
