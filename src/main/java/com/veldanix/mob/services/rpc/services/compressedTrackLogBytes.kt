package com.veldanix.mob.services.rpc.services

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun CoroutineScope.compressedTrackLogBytes(
    okHttpClient: OkHttpClient,
    basicCredentials: String,
    ip: String,
    logFile: LogIndexEntry,
    service: RpcTrackLogService,
    i: Int,
    logFiles: List<LogIndexEntry>
): ByteArray? {
    val logFileResponse = okHttpClient.newCall(
        Request.Builder()
            .header("Authorization", basicCredentials)
            .url("http://$ip/logs/${logFile.fileName}")
            .build()
    ).execute()
    service.logger?.info(
        "${service.tag} got response for track log ${i + 1} of ${logFiles.size}"
    )
    val responseBody = logFileResponse.body
    return if (logFileResponse.isSuccessful) {
        // the body is closed once its bytes have been read
        responseBody?.use { it.byteStream().readBytes() }
    } else {
        throw Exception(
            "got error response for track log ${i + 1}" +
                    " (status code = ${logFileResponse.code}," +
                    " body = ${responseBody?.string()})"
        )
    }
}
