/*
 * Shell command that sets the parental lock with a one-byte value over RPC. execute checks and
 * parses the argument synchronously, then returns while a GlobalScope coroutine makes the call and
 * hands the reply to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EminiSetParentalLockCmd(private val rpcClientProvider : () -> RPCClient, val rpcListener: RPCListener) : Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 1) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }

        val parentalLock = cmd.parameters()[0].toByte()

        GlobalScope.launch {
            try {
                // The client is fetched inside the try, so a failure in the provider is also
                // reported through onError.
                val rpcClient = rpcClientProvider()
                val response = rpcClient.eminiSetParentalLock(parentalLock)

                rpcListener.onEminiParentalLockSet(response)

            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }

    }
}
