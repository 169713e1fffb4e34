/*
 * Shell command that parses five text parameters into three floats and two bytes, then starts a
 * background coroutine. The coroutine sends these values to the RPC client's mode 6 configuration
 * call and passes the returned profile or any exception to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EminiSetMode6ConfigCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener,
) : Node.CmdNodeListener {
    override fun execute(
        node: Node,
        cmd: Command,
    ) {
        if (cmd.parameters().size != 5) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }
        // Parsing happens before the coroutine starts, so a malformed number throws
        // NumberFormatException out of execute instead of reaching onError.
        val recu_df = (cmd.parameters()[0] as String).toFloat()
        val rpm_df = (cmd.parameters()[1] as String).toFloat()
        val torque_df = (cmd.parameters()[2] as String).toFloat()
        // toByte accepts only -128 to 127, so an input such as "200" throws NumberFormatException.
        val throtle_map_id = (cmd.parameters()[3] as String).toByte()
        val recu_map_id = (cmd.parameters()[4] as String).toByte()
        GlobalScope.launch {
            try {
                val client = rpcClientProvider()
                val configProfile =
                    client.eminiSetMode6Config(
                        recu_df,
                        rpm_df,
                        torque_df,
                        throtle_map_id,
                        recu_map_id,
                    )
                rpcListener.onEminiMode6ConfigSet(configProfile)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
