/*
 * Uploads a previously picked OTA binary to a device over RPC. It checks for four arguments and a
 * non-null binary from the supplier, then starts two coroutines: one forwards upload progress
 * through UploadProgressCollector, and the other runs the upload and reports success or failure to
 * the listener.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.function.Supplier

class UploadOtaUpdateCmd(
    private val rpcClientProvider: () -> RPCClient,
    val fileGetter: Supplier<ByteArray?>,
    val rpcListener: RPCListener
): Node.CmdNodeListener {

    override fun execute(node: Node, cmd: Command) {
        if (cmd.parameters().size != 4)
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")

        val ip = cmd.parameters()[0] as String
        val authUser = cmd.parameters()[1] as String
        val authPass = cmd.parameters()[2] as String
        val fileName = cmd.parameters()[3] as String

        // A null from the supplier stops the command here, before either coroutine starts.
        val otaUpdateBinary = fileGetter.get() ?: throw IllegalArgumentException("select update first with 'pickOtaUpdate' command.")

        GlobalScope.launch {
            rpcClientProvider().otaService.uploadProgress.collect(UploadProgressCollector(this@UploadOtaUpdateCmd))
        }

        GlobalScope.launch {
            try {
                // A non-success Result is turned into an exception so the listener sees it through
                // onError.
                val success = rpcClientProvider().otaService.uploadOtaUpdate(ip, authUser, authPass, fileName, otaUpdateBinary).isSuccess
                if (!success)
                    rpcListener.onError(Exception("ota upload failed"))
                else
                    rpcListener.onOtaFileUploaded()
            } catch (e: Exception) {
                rpcListener.onError(e)
            }
        }
    }
}
