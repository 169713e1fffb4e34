/*
 * Configures periodic telemetry for a datapoint named in a shell command: the interval is parsed
 * and the name resolved to an ID on the caller's thread, where any error is thrown, then the RPC
 * call runs in a coroutine whose response or exception goes to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TelemetryConfigureCmd(private val rpcClientProvider: () -> RPCClient, val rpcListener: RPCListener): Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        // Command expects 2 parameters
        if (cmd.parameters().size != 2) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        // The interval is the second argument but is parsed first, so text such as "10s" throws
        // NumberFormatException before the name is looked up.
        val interval = (cmd.parameters()[1] as String).toInt()
        val datapointName = cmd.parameters()[0] as String

        // check if the datapoint exist
        val datapointId = DataManager.dataPoints.find { it.name.contentEquals(datapointName, ignoreCase = true) }?.id
            ?: throw IllegalArgumentException("Datapoint '${datapointName}' does not exist.")

        // Configure telemetry for the datapoint
        GlobalScope.launch {
            try {
                rpcListener.onTelemetryConfigureResponse(rpcClientProvider().telemetryConfigure(datapointId, interval))
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
