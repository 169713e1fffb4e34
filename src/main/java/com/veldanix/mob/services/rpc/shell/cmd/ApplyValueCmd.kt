/*
 * Shell handler that asks the current RPC client to apply the UST settings and reports the result
 * or the failure to the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ApplyValueCmd(
    private val rpcClientProvider: () -> RPCClient,
    private val rpcListener: RPCListener
): Node.CmdNodeListener {
    override fun execute(node: Node, cmd: Command) {
        // Any argument at all is rejected. The usage text is built from the node's id and params.
        if(cmd.parameters().size != 0)
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        // The work runs in a GlobalScope coroutine, so execute returns at once. Failures from the
        // provider, such as having no connected device, and from the call itself reach onError
        // instead of the shell.
        GlobalScope.launch {
            try {
                val result = rpcClientProvider().executeUSTSetting()
                rpcListener.onUSTSettingApplied(result)
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
