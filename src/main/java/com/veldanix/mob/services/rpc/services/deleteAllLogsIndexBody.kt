package com.veldanix.mob.services.rpc.services

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

suspend fun CoroutineScope.deleteAllLogsIndexBody(
    service: RpcTrackLogService,
    okHttpClient: OkHttpClient,
    basicCredentials: String,
    ip: String
): ResponseBody {
    val logIndexResponse = service.withRetries(2) {
        deleteAllLogsIndexRequest(okHttpClient, basicCredentials, ip)
    }
    val body = logIndexResponse.body
    if (body == null) {
        service.logger?.error("${service.tag} response body of log index request is null")
        throw java.lang.IllegalStateException("response body of log index request is null")
    }
    if (!logIndexResponse.isSuccessful) {
        service.logger?.error("${service.tag} request failed with ${logIndexResponse.code}, body: ${body.string()}")
    }
    return body
}
