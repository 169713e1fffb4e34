/*
 * Disconnects the transport of the client picked by the provider, ignoring all arguments. When no
 * device is connected, the provider's exception leaves execute.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient

class BleDisconnectCmd(
    private val rpcClientProvider: () -> RPCClient
) : Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        rpcClientProvider().transport.disconnect()
    }
}
