/*
 * Shell command handler that calls the otaUpdateSupplier callback when it is given no arguments
 * and otherwise throws an exception with the node's usage text.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient

class PickOtaUpdate(
    private val rpcClientProvider: () -> RPCClient,
    val otaUpdateSupplier: () -> Void?
) : Node.CmdNodeListener {
    override fun execute(source: Node, command: Command) {
        if (command.parameters().size != 0) {
            throw IllegalArgumentException("'${command.line()}' parameter error, usage: ${source.id()} ${source.params()}")
        }
        otaUpdateSupplier()
    }
}
