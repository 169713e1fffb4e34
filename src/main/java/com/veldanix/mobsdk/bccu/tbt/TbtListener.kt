/*
 * Receives decoded navigation commands, which the default implementation ignores.
 */
package com.veldanix.mobsdk.bccu.tbt

interface TbtListener {
    fun onNavigationCommand(command: TbtNavigationCommand) { /* noop */ }
}
