/*
 * Connects the RPC client that the registry holds for the device ID given as the only argument.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.cmd.CmdParser

class BleConnectCmd: CmdParser(), Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        if(cmd.parameters().size != 1)
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        val id = cmd.parameters()[0] as String
        // The client is fetched by ID rather than through the connected-device provider, so this
        // works before any device is connected.
        val deviceCo = BleClientRegistry.rpcClient(id)
        deviceCo.connect()

    }
}
