/*
 * Byte offsets and sizes that RPCRequest uses to read a raw request.
 */
package com.veldanix.mob.services.rpc

const val RQ_OP_CODE_INDEX = 0
const val RQ_OP_CODE_SIZE = 2
const val RQ_LENGTH_INDEX = 3
const val RQ_SESSION_ID_INDEX = 2
const val RQ_DATAPOINT_INDEX = 4
const val RQ_DATA_INDEX = 6
