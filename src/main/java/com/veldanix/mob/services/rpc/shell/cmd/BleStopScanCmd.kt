/*
 * Stops a scan through the injected IBLEScanner and ignores every argument.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node

class BleStopScanCmd(private val scanner: IBLEScanner): Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        scanner.stopScan()
    }
}
