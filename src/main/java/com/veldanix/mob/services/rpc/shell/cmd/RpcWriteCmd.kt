/*
 * Writes a value to a datapoint named in a shell command: the name is resolved to an ID through
 * DataManager.dataPoints and errors throw to the caller, then the write runs in a coroutine
 * reporting its result or exception to the listener.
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

class RpcWriteCmd(private val rpcClientProvider: () -> RPCClient, val rpcListener: RPCListener): CmdParser(), Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        // Command expects 2 parameters
        if (cmd.parameters().size != 2) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        val datapointName = cmd.parameters()[0] as String
        val value = cmd.parameters()[1] as String

        // check if the datapoint exist
        val datapointId = DataManager.dataPoints.find { it.name.contentEquals(datapointName, ignoreCase = true) }?.id
            ?: throw IllegalArgumentException("Datapoint '${datapointName}' does not exist.")

        // Write datapoint
        GlobalScope.launch {
            try {
                // The value goes on as the raw string, and the client is taken from the provider
                // only when the coroutine runs.
                rpcListener.onValueWritten(rpcClientProvider().setValue(datapointId, value))
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
