/*
 * Starts a BLE scan through the injected scanner, passing a fixed UUID together with the timeout.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import java.util.UUID

class BleScanCmd(private val scanner: IBLEScanner): Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        // Exactly one argument is parsed as milliseconds with toInt, which throws on non-numeric
        // text. Any other count, zero or two, falls back to 10000.
        val timeout =
        if(cmd.parameters().size == 1) {
            cmd.parameters()[0].toInt()
        } else
            10000
        scanner.scan(UUID.fromString("71ced1ac-0000-44f5-9454-806ff70b3e02"), timeout)
    }
}
