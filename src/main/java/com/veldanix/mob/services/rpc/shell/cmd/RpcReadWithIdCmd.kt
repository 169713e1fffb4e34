/*
 * Reads one datapoint by numeric ID from a shell command: argument checks and parsing run on the
 * caller's thread and throw there, while the RPC read runs in a coroutine whose result or
 * exception goes to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.cmd.CmdParser
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RpcReadWithIdCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
) : CmdParser(), Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        // Command expects 1 parameter
        if (cmd.parameters().size != 1) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        // Datapoint ID parameter to use during read
        val datapointId = (cmd.parameters()[0] as String).toShortOrNull() ?: throw IllegalArgumentException("Invalid ID")

        // Read datapoint
        GlobalScope.launch {
            try {
                rpcListener.onValueRead(rpcClientProvider().getValue(datapointId))
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
