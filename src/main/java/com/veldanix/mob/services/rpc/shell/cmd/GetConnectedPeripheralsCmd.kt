/*
 * Requests the list of connected peripherals over RPC and forwards the reply to the listener, or
 * the exception to onError.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetConnectedPeripheralsCmd(private val rpcClientProvider : () -> RPCClient, val rpcListener: RPCListener) : Node.CmdNodeListener {

    /**
     * Node and Command are not read, so this command never rejects arguments and drops any extra
     * words on the command line.
     */
    override fun execute(node: Node?, cmd: Command?) {
        GlobalScope.launch {
            try {
                val rpcClient = rpcClientProvider()
                val response = rpcClient.getConnected()

                rpcListener.onGetConnectedResponse(response)

            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }

    }
}
