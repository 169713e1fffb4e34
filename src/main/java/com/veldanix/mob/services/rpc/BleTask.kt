/*
 * Abstract BLE operation whose subclasses implement execute; startTime stays -1 until set.
 */
package com.veldanix.mob.services.rpc

abstract class BleTask {
    var startTime: Long = -1
    var completed: Boolean = false
    var isActive: Boolean = false

    abstract fun execute()
}
