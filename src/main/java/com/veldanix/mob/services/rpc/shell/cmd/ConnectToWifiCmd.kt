/*
 * Shell command that checks for exactly two parameters, an SSID then a password, and passes them
 * to the injected connector on the calling thread.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node

class ConnectToWifiCmd(
    val wifiConnector: (String, String) -> Void,
) : Node.CmdNodeListener {
    override fun execute(
        node: Node,
        cmd: Command,
    ) {
        if (cmd.parameters().size != 2) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }
        // The cast throws ClassCastException if a parameter is not a String.
        val wifiSsid = cmd.parameters()[0] as String
        val wifiPassword = cmd.parameters()[1] as String
        wifiConnector(wifiSsid, wifiPassword)
    }
}
