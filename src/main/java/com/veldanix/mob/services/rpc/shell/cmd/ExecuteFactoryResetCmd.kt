/*
 * Asks the device over RPC to perform a factory reset, triggered by a shell command that takes no
 * arguments. The request runs in a coroutine, so execute returns at once and the listener later
 * gets the reply or the exception.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExecuteFactoryResetCmd(private val rpcClientProvider : () -> RPCClient, val rpcListener: RPCListener) : Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        // Any extra argument is rejected here, before anything is sent.
        if (cmd.parameters().size != 0) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        GlobalScope.launch {
            try {
                val rpcClient = rpcClientProvider()
                val response = rpcClient.executeFactoryReset()

                rpcListener.onFactoryResetExecuted(response)

            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }

    }
}
