/*
 * Posts compressed bytes to the device's upload path named after the file. Upload progress goes
 * both to the service's uploadProgress and to the optional callback. The call blocks in execute,
 * and the function returns the successful response together with a speed in KB per second.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.rpc.asProgressableRequestBody
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun uploadLogFile(
    okHttpClient: OkHttpClient,
    compressedBytes: ByteArray,
    authUser: String,
    authPassword: String,
    ip: String,
    fileNameWithoutExtension: String,
    data: ByteArray,
    service: RpcTrackLogService,
    progressCallback: ((Double) -> Unit)?
): Pair<Response, Double> {
    val uploadStartTime = System.currentTimeMillis()
    val request = okHttpClient.newCall(
        Request.Builder()
            .post(
                compressedBytes.asProgressableRequestBody { progress ->
                    service.uploadProgress.tryEmit(progress)
                    progressCallback?.invoke(progress)
                }
            )
            .header("Authorization", Credentials.basic(authUser, authPassword))
            .url("http://$ip/upload/${fileNameWithoutExtension}")
            .build()
    ).execute()
    // Any non-2xx status throws, with the status code and the body text in the message; reading
    // the body there consumes it.
    if (!request.isSuccessful) {
        throw Exception("got error response for BCL upload request with status code ${request.code}: ${request.body?.string() ?: "null"}")
    }
    val uploadDurationMs = System.currentTimeMillis() - uploadStartTime
    val uploadDurationSec = uploadDurationMs / 1000.0
    // Speed is based on the size of data, not of the posted compressedBytes: 500000 bytes over
    // 4000 ms gives 125.0 KB/s.
    val uploadSizeKB = data.size / 1000.0
    val uploadSpeedKBPerSecond = uploadSizeKB / uploadDurationSec
    return Pair(request, uploadSpeedKBPerSecond)
}
