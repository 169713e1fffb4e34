/*
 * Shell command handler that sends a peripheral sensor command, with an operation code as the
 * first argument and an optional second argument as the parameter. The argument count is checked
 * on the calling thread, and then the request runs on a background coroutine that reports the
 * response or the exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PeripheralSensorCommandCmd(
    private val rpcClientProvider: () -> RPCClient,
    private val rpcListener: RPCListener
) : Node.CmdNodeListener {
    override fun execute(source: Node, command: Command) {
        val operationCode: String = command.parameters()[0] as String
        // Codes '2' and '3' require the second argument, so a lone '2' is rejected; any other lone
        // code is sent with a null parameter.
        val param: String? = when (command.parameters().size) {
            1 -> {
                if (operationCode == "2" || operationCode == "3") {
                    throw IllegalArgumentException("to pair or unpair a sensor, the mac address parameter is needed")
                }
                null
            }
            2 -> {
                command.parameters()[1] as String
            }
            else -> {
                throw IllegalArgumentException("'${command.line()}' parameter error, usage: ${source.id()} ${source.params()}")
            }
        }

        GlobalScope.launch {
            try {
                val response =
                    rpcClientProvider().peripheralSensorCommand(operationCode.toShort(), param)
                rpcListener.onPeripheralSensorCommandResponse(response)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
