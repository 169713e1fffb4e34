/*
 * Sets the CAN raw logging state from a shell command: the single argument is parsed on the
 * caller's thread, then the RPC call runs in a coroutine and reports its result or any exception
 * to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetCanRawLoggingCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
) : Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        // Command expects 1 parameter
        if (cmd.parameters().size != 1) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        // CAN raw logging state to set
        val canRawBusOutput = (cmd.parameters()[0] as String).toByte()

        // Set CAN raw logging
        GlobalScope.launch {
            try {
                rpcListener.onCanRawLoggingSet(rpcClientProvider().setCanRawLogging(canRawBusOutput))
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
