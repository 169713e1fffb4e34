/*
 * Shell command handler that reads a datapoint id and a sample rate from exactly two arguments. It
 * then sends a logger configure request on a background coroutine and gives the listener either
 * the response or the exception.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoggerConfigureCmd(
    private val rpcClientProvider: () -> RPCClient,
    private val rpcListener: RPCListener
) : Node.CmdNodeListener {
    override fun execute(source: Node, command: Command) {
        if (command.parameters().size != 2) {
            throw IllegalArgumentException("'${command.line()}' parameter error, usage: ${source.id()} ${source.params()}")
        }
        // Both numbers are parsed before the coroutine starts, so a non-numeric value throws
        // NumberFormatException to the shell caller instead of reaching onError; in '7 100' the
        // datapoint id is 7 and the sample rate is 100.
        val sampleRate = (command.parameters()[1] as String).toInt()
        val datapointId = (command.parameters()[0] as String).toShort()

        GlobalScope.launch {
            try {
                val response = rpcClientProvider().loggerConfigure(datapointId, sampleRate)
                rpcListener.onLoggingConfigureResponse(response)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
