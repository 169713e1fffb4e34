/*
 * Parses one numeric shell argument and sends it as a Wi-Fi control request over RPC on a
 * background coroutine, passing the response or any exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WifiControlCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
): Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 1)
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")

        // A non-numeric or out-of-Short-range argument throws here, to the shell caller, rather
        // than reaching onError.
        val controlCmd = (cmd.parameters()[0] as String).toShort()

        GlobalScope.launch {
            try {
                val response = rpcClientProvider().wifiControl(controlCmd)
                rpcListener.onWifiControlResponse(response)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }

}
