/*
 * A connection failure carrying a reason and an optional underlying throwable.
 */
package com.veldanix.mob

data class BleConnectionError(val reason: ConnectionErrorReason, val cause: Throwable? = null): ConnectionError()
