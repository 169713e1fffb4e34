package com.veldanix.mob.services.rpc.models.rpc.core

/**
 * Offsets and sizes within a telemetry notification payload.
 */
const val TM_LENGTH_INDEX = 0
const val TM_DATAPOINT_SIZE = 2
/**
 * The datapoint id takes two bytes, so the value begins at index 2.
 */
const val TM_PAYLOAD_INDEX = TM_LENGTH_INDEX + TM_DATAPOINT_SIZE
