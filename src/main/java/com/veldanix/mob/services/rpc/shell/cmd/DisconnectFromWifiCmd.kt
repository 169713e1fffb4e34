/*
 * Shell command that rejects any parameter and otherwise calls the injected disconnector on the
 * calling thread.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node

class DisconnectFromWifiCmd(
    val wifiDisconnector: () -> Void,
) : Node.CmdNodeListener {
    override fun execute(
        node: Node,
        cmd: Command,
    ) {
        if (cmd.parameters().isNotEmpty()) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }
        wifiDisconnector()
    }
}
