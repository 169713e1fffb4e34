/*
 * Shell command that checks for exactly two parameters, a username then a password, and starts a
 * background coroutine. The coroutine asks the RPC client to configure web server basic auth and
 * passes the returned profile or any exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigureWebserverBasicAuthCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener,
) : Node.CmdNodeListener {
    override fun execute(
        node: Node,
        cmd: Command,
    ) {
        if (cmd.parameters().size != 2) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }
        val username = cmd.parameters()[0] as String
        val password = cmd.parameters()[1] as String
        // execute returns before the RPC finishes, so results arrive only through rpcListener; the
        // provider is called inside the try, so its failures also reach onError.
        GlobalScope.launch {
            try {
                val client = rpcClientProvider()
                val configProfile = client.configureWebserverBasicAuth(username, password)
                rpcListener.onWebserverBasicAuthConfigured(configProfile)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
