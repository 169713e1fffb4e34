package com.veldanix.mob.services.rpc.services

import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

suspend fun CoroutineScope.deleteAllLogsDeleteResponse(
    service: RpcTrackLogService,
    basicCredentials: String,
    ip: String,
    fileName: String
): Response =
    service.withRetries(2) {
        deleteAllLogsRequest(basicCredentials, ip, fileName)
    }
