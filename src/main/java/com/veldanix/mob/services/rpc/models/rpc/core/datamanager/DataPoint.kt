/*
 * Attribute strings that the isLoggable, isReadable and related checks in MyDataPoint look for.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

const val IS_LOGGABLE = "LOGGABLE"
const val IS_READABLE = "READABLE"
const val IS_TELEMETRYABLE = "TELEMETRYABLE"
const val IS_WRITEABLE = "WRITEABLE"
