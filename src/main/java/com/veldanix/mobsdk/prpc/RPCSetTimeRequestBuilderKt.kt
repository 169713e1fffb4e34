/*
 * Datapoint id written after the session bytes in every set-time request.
 */
@file:JvmName("RPCSetTimeRequestBuilderKt")

package com.veldanix.mobsdk.prpc

const val SET_TIME_DATAPOINT_ID: Short = 0xC8.toShort()
