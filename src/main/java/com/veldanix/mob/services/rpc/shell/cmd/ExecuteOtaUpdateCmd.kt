/*
 * Starts an over-the-air update on the device for a file named by the single shell argument. The
 * name is passed to the RPC client as typed, inside a coroutine whose reply or exception goes to
 * the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExecuteOtaUpdateCmd(private val rpcClientProvider : () -> RPCClient, val rpcListener: RPCListener) : Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 1) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        val fileName = cmd.parameters()[0]

        // launch on GlobalScope uses Dispatchers.Default, so the listener callbacks run on a
        // background thread, not the caller's.
        GlobalScope.launch {
            try {
                val rpcClient = rpcClientProvider()
                val response = rpcClient.executeOtaUpdate(fileName)

                rpcListener.onOtaUpdateExecuted(response)

            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }

    }
}
