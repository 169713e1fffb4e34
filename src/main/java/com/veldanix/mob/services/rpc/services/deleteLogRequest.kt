package com.veldanix.mob.services.rpc.services

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun deleteLogRequest(
    basicCredentials: String,
    ip: String,
    fileName: String
): Response {
    val httpClient = OkHttpClient()
    val request = Request.Builder()
        .header("Authorization", basicCredentials)
        .url("http://$ip/logs/$fileName")
        .delete()
        .build()
    return httpClient.newCall(request).execute()
}
