package com.veldanix.mob.services.rpc.services

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun deleteAllLogsIndexRequest(
    okHttpClient: OkHttpClient,
    basicCredentials: String,
    ip: String
): Response {
    val request = Request.Builder()
        .header("Authorization", basicCredentials)
        .url("http://$ip/logs")
        .build()
    return okHttpClient.newCall(request).execute()

}
