/*
 * Request layout: opcode in bytes 0–1, session ID at 2, length at 3, data from 4.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

const val RQ_OP_CODE_INDEX = 0
const val RQ_OP_CODE_SIZE = 2
const val RQ_SESSION_ID_INDEX = RQ_OP_CODE_INDEX + RQ_OP_CODE_SIZE
const val RQ_LENGTH_INDEX = RQ_SESSION_ID_INDEX + 1
const val RQ_DATA_INDEX = RQ_LENGTH_INDEX + 1
