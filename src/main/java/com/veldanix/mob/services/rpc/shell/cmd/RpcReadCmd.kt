/*
 * Shell command handler that reads a datapoint's value by name. It resolves its single argument to
 * an id through DataManager's datapoint list, then fetches the value on a background coroutine and
 * passes the value or any exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.cmd.CmdParser
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RpcReadCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener
) : CmdParser(), Node.CmdNodeListener {
    override fun execute(source: Node, command: Command) {
        if (command.parameters().size != 1) {
            throw IllegalArgumentException("'${command.line()}' parameter error, usage: ${source.id()} ${source.params()}")
        }

        val datapointName = command.parameters()[0] as String

        // Matching ignores case and takes the first hit, so 'speed' finds a datapoint named
        // 'Speed'; an unknown name throws to the caller before any request is sent.
        val datapointId =
            DataManager.dataPoints.firstOrNull { it.name.contentEquals(datapointName, ignoreCase = true) }?.id
                ?: throw IllegalArgumentException("Datapoint '${datapointName}' does not exist.")

        GlobalScope.launch {
            try {
                val value = rpcClientProvider().getValue(datapointId)
                rpcListener.onValueRead(value)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
