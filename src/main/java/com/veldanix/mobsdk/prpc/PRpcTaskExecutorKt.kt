/*
 * Millisecond timeouts for the poller; EXECUTE_OTA_UPDATE_OP_CODE requests get the longer one.
 */
@file:JvmName("PRpcTaskExecutorKt")

package com.veldanix.mobsdk.prpc

const val EXTENDED_TIMEOUT_LIMIT = 40000
const val TIMEOUT_LIMIT = 20000

const val EXECUTE_OTA_UPDATE_OP_CODE: Byte = 0x12
