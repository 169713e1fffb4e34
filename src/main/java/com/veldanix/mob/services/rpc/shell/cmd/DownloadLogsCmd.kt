/*
 * Shell command that takes a Wi-Fi IP, a basic-auth username and a password, then starts a
 * background coroutine. The coroutine gets the track log service from the RPC client and downloads
 * all logs. While the download runs, the listener's index, per-log and decompression-failure
 * callbacks receive progress. The listener then gets one finished call or one error call.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import com.veldanix.kmrc.shell.Command
import com.veldanix.kmrc.shell.Node
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.RPCListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadLogsCmd(
    private val rpcClientProvider: () -> RPCClient,
    val rpcListener: RPCListener,
) : Node.CmdNodeListener {
    override fun execute(
        node: Node,
        cmd: Command,
    ) {
        if (cmd.parameters().size != 3) {
            throw IllegalArgumentException("'${cmd.line()}' parameter error, usage: ${node.id()} ${node.params()}")
        }
        val wifiIp = cmd.parameters()[0] as String
        val basicAuthUsername = cmd.parameters()[1] as String
        val basicAuthPassword = cmd.parameters()[2] as String
        // Download errors reach rpcListener through the returned Result rather than through a catch block
        // like the other RPC commands use.
        GlobalScope.launch {
            val trackLogService =
                runCatching { rpcClientProvider().trackLogService }.getOrElse {
                    rpcListener.onError(it)
                    return@launch
                }
            val result =
                trackLogService.downloadAllLogs(
                    wifiIp,
                    basicAuthUsername,
                    basicAuthPassword,
                    rpcListener::onIndexFetched,
                    rpcListener::onLogDownloaded,
                    rpcListener::onDecompressLogFailed,
                )
            // Only one of onSuccess and onFailure runs for a given Result, so the listener gets
            // either the finished signal or a single error.
            result.onSuccess {
                rpcListener.onLogDownloadedFinished()
            }
            result.onFailure {
                rpcListener.onError(it)
            }
        }
    }
}
