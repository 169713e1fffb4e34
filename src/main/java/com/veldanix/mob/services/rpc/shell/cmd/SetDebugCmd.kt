/*
 * Sets debugging through the callback: no argument means true, one argument gives true only for
 * "true" in any case, more arguments do nothing.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node

class SetDebugCmd(val debugger: (value: Boolean) -> Void) : Node.CmdNodeListener {
    override fun execute(node: Node?, cmd: Command) {
        if (cmd.parameters().size == 0) {
            debugger(true)
        } else if (cmd.parameters().size == 1) {
            val debug = (cmd.parameters()[0] as String).toBoolean()
            debugger(debug)
        }
    }
}
