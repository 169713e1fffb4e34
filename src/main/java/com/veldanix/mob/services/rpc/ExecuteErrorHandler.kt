package com.veldanix.mob.services.rpc

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * @property continuation the continuation that is resumed with the error
 * @property client the internal RPC client - will be needed for reconnection
 */
internal class ExecuteErrorHandler(private val continuation : CancellableContinuation<Result<RPCResponse>>, private val client: RPCClient) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!continuation.isCompleted) {

            if (throwable is BleTaskExecutor.WrongSessionIdException) {
                client.mainScope.launch {
                    client.reconnect()
                }
            }

            continuation.resume(Result.failure(throwable))
        }
    }

}
