/*
 * A queued task that sends one request over the transport. If the send throws, errorCallback gets
 * the exception and the task is marked inactive and completed. A successful send leaves the task
 * active.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.mob.services.rpc.BleTask

open class PRpcExecution(
    val name: String,
    val rpcTransport: IRpcTransport,
    val request: PRpcRequest,
    val errorCallback: (Throwable) -> Unit
) : BleTask() {

    override fun execute() {
        startTime = System.currentTimeMillis()
        isActive = true
        try {
            rpcTransport.sendRequest(request.getRequest())
        } catch (e: Exception) {
            errorCallback(e)
            isActive = false
            completed = true
        }
    }

    override fun toString(): String {
        return "\"$name\" (session id ${request.getSessionId()})"
    }
}
