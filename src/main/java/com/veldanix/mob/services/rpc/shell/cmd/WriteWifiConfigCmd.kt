/*
 * Takes SSID, password and IP arguments and writes them as Wi-Fi configuration through RPC on a
 * background coroutine, reporting the response or any exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WriteWifiConfigCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
): Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 3)
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")

        // Parameters are passed in the order given on the command line, without casting or parsing
        // here.
        val ssid = cmd.parameters()[0]
        val pwd = cmd.parameters()[1]
        val ip = cmd.parameters()[2]

        GlobalScope.launch {
            try {
                val response = rpcClientProvider().writeWifiConfig(ssid, pwd, ip)
                rpcListener.onWifiConfigWritten(response)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }

}
