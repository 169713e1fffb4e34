package com.veldanix.mob.services.rpc

import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * @property continuation the continuation that is resumed with the response or the error
 * @property requestBuilder the request builder whose op code is used to describe errors
 */
internal class ExecuteResponseHandler(private val continuation : CancellableContinuation<Result<RPCResponse>>, private val requestBuilder: RPCRequestBuilder) : (RPCResponse) -> Unit {
    override fun invoke(rpcResponse: RPCResponse) {
        if (!rpcResponse.hasErrors() && !continuation.isCompleted) {
            continuation.resume(Result.success(rpcResponse))
        } else if (!continuation.isCompleted) {
            continuation.resume(Result.failure(RPCClient.RPCErrorException(rpcResponse, rpcResponse.errorString(requestBuilder.opCode), requestBuilder.opCode)))
        }
    }

}
