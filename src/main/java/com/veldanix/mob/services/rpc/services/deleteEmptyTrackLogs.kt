package com.veldanix.mob.services.rpc.services

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun CoroutineScope.deleteEmptyTrackLogs(
    logFiles: List<LogIndexEntry>,
    service: RpcTrackLogService,
    basicCredentials: String,
    ip: String
) {
    for ((i, emptyLogFile) in logFiles.withIndex()) {
        service.logger?.info("${service.tag} try to delete empty track log file $i of ${logFiles.size}")

        val httpClient = OkHttpClient()
        val request = Request.Builder()
            .header("Authorization", basicCredentials)
            .url("http://$ip/logs/${emptyLogFile.fileName}")
            .delete()
            .build()

        val deleteEmptyLogFileResponse = httpClient.newCall(request).execute()

        val responseCode = deleteEmptyLogFileResponse.code

        val deleteLogFileResponseBody = deleteEmptyLogFileResponse.body
        if (responseCode != 200) {
            service.logger?.warning(
                "could not delete empty track log file ${emptyLogFile.fileName}" +
                        " (response code = $responseCode)"
            )
            if (deleteLogFileResponseBody != null) {
                service.logger?.error(
                    "${service.tag} request failed with ${deleteEmptyLogFileResponse.code}," +
                            " body: ${deleteLogFileResponseBody.string()}"
                )
            }
        } else {
            service.logger?.info("${service.tag} deleted track log file ${emptyLogFile.fileName}")
        }
        deleteEmptyLogFileResponse.close()
    }
}
