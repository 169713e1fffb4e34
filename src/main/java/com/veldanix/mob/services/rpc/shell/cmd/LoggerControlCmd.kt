/*
 * Shell command handler that takes one numeric control argument and sends it as a logger control
 * request on a background coroutine. It passes the response, or any exception from the request, to
 * the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoggerControlCmd(
    private val rpcClientProvider: () -> RPCClient,
    private val rpcListener: RPCListener
) : Node.CmdNodeListener {
    override fun execute(source: Node, command: Command) {
        if (command.parameters().size != 1) {
            throw IllegalArgumentException("'${command.line()}' parameter error, usage: ${source.id()} ${source.params()}")
        }

        // The conversion runs on the calling thread, so a value outside the Short range, such as
        // '70000', throws here instead of going to onError.
        val control = (command.parameters()[0] as String).toShort()

        GlobalScope.launch {
            try {
                val response = rpcClientProvider().loggerControl(control)
                rpcListener.onLoggingControlResponse(response)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
