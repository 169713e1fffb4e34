/*
 * Sends a one-byte mode to the device over RPC from a shell command. Parsing happens on the
 * caller's thread, then the call runs later in a coroutine, and its reply or failure goes to the
 * listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EminiSetModeCmd(private val rpcClientProvider : () -> RPCClient, val rpcListener: RPCListener) : Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 1) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        // Values outside -128..127, such as "200", throw NumberFormatException here, so the caller
        // gets the error rather than onError.
        val mode = cmd.parameters()[0].toByte()

        GlobalScope.launch {
            try {
                val rpcClient = rpcClientProvider()
                val response = rpcClient.eminiSetMode(mode)

                rpcListener.onEminiModeSet(response)

            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }

    }
}
