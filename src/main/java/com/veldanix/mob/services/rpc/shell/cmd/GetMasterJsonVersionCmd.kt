/*
 * Shell command handler that asks the client for its version and hands the result to the
 * listener's onVersionRead callback, without checking the arguments.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener

class GetMasterJsonVersionCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
) : Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        rpcClientProvider().getVersion(rpcListener::onVersionRead)
    }
}
