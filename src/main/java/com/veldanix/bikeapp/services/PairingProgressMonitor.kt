package com.veldanix.bikeapp.services

import android.content.Context
import com.veldanix.R
import com.veldanix.mob.services.rpc.RPCClient
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation of a pairing progress monitor.
 *
 * This implementation provides a progress flow emitting progress events with a percentage value
 * and corresponding localized progress texts monitoring the RPCClient pairing progress.
 */
class PairingProgressMonitor(private val rpcClient: RPCClient) : ProgressTask {

    /** The timeout in ms for WAIT_FOR_CU_AUTHENTICATION_FINISHED */
    private val securingTimeoutMillis = 10000

    /** To identify first occurrence of WAIT_FOR_CU_AUTHENTICATION_FINISHED */
    private var securingStartMillis: Long? = null

    /** The internal progress StateFlow */
    private val _progress = MutableStateFlow<ProgressInfo?>(null)
    override fun getProgress(): StateFlow<ProgressInfo?> = _progress

    /**
     * Build a progress event with ProgressInfo (percentageValue and localized progressText)
     * for the current connection state.
     */
    private fun buildProgress(context: Context): ProgressInfo? {
        // null if no progress applies to the current connection state
        var progress: ProgressInfo? = null
        // 0%, establishing connection
        if (rpcClient.internalConnectionState == RPCClient.RPCConnectionState.ConnectingTransport) {
            progress = ProgressInfo(
                0,
                context.getString(R.string.how_to_pair_establishing_connection)
            )
        }
        // 33%, securing connection (1/2)
        else if (rpcClient.internalConnectionState == RPCClient.RPCConnectionState.Authenticating
            && rpcClient.authStateDetailed != "WAIT_FOR_CU_AUTHENTICATION_FINISHED"
        ) {
            val text = context.getString(R.string.how_to_pair_securing_connection) + " (1/2)"
            progress = ProgressInfo(33, text)
        }
        // 66% - 100%, securing connection (2/2), progressing with elapsed time until timeout is reached.
        else if (rpcClient.internalConnectionState == RPCClient.RPCConnectionState.Authenticating
            && rpcClient.authStateDetailed == "WAIT_FOR_CU_AUTHENTICATION_FINISHED"
        ) {
            // no start, no progress yet
            if (securingStartMillis == null) {
                progress = ProgressInfo(
                    66,
                    context.getString(R.string.how_to_pair_securing_connection) + " (2/2)"
                )
            } else {
                // use startMillis + timeout
                val progressValue = (66 + ((Date().time - securingStartMillis!!).toDouble() / securingTimeoutMillis) * (100 - 66)).toInt()
                progress = ProgressInfo(
                    kotlin.math.min(100.0, progressValue.toDouble()).toInt(),
                    context.getString(R.string.how_to_pair_securing_connection) + " (2/2)"
                )
            }
        }
        // 100%, pairing done
        else if (rpcClient.internalConnectionState == RPCClient.RPCConnectionState.Connected) {
            progress = ProgressInfo(100, "")
        }

        // States not matched above return null, so execute emits nothing and the flow keeps its
        // last value.
        return progress
    }


    /**
     * Monitor connection states during pairing for progress update.
     */
    override suspend fun execute(context: Context) {

        // Reset securing tracking for every pair attempt
        securingStartMillis = null

        var progress = buildProgress(context)
        if (progress != null) {
            // A StateFlow skips values equal to its current one, so a repeated identical progress
            // does not notify collectors again.
            _progress.tryEmit(progress)
        }

        // The loop never exits on its own; it stops only when the caller cancels, at delay.
        while (true) {
            progress = buildProgress(context)
            if (progress != null) {
                // keep track of starting time of CU authentication with 66%
                if (securingStartMillis == null && progress.getPercentageValue() >= 66) {
                    securingStartMillis = Date().time
                }

                _progress.tryEmit(progress)
            }
            delay(500L)
        }
    }
}
