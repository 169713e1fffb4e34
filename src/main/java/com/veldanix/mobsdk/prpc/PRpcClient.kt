package com.veldanix.mobsdk.prpc

const val OPCODE_TELEMETRY_CONFIGURE: Short = 3
const val OPCODE_TELEMETRY_CONTROL: Short = 4

/**
 * Notification frame: 2-byte notify code, 1-byte length at 2, then entries from byte 4.
 */
const val NOTIFY_CODE_START_INDEX: Int = 0
const val LENGTH_START_INDEX: Int = 2
const val DATA_START_INDEX: Int = 4

const val STUFFING_START_INDEX: Int = 3
/**
 * Each entry: 8-byte timestamp, 2-byte datapoint id, value from byte 10.
 */
const val TIMESTAMP_START_INDEX: Int = 0
const val DATAPOINT_ID_START_INDEX: Int = 8
const val VALUE_START_INDEX: Int = 10
const val TIMESTAMP_DATAPOINT_ID_LENGTH: Int = 10
