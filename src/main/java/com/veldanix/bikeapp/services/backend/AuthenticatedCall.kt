package com.veldanix.bikeapp.services.backend

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One call to a REST backend of the app with the user's access token as bearer token: the body,
 * if any, is sent as JSON (written by [body]); a 2xx answer gives its body, any other answer or a
 * network fault an [IOException]. No token gives [AuthenticationFailure], no address
 * IllegalStateException ("<name> address not set").
 */
internal suspend fun authenticatedCall(
    name: String,
    baseUrl: String?,
    accessTokenProvider: suspend () -> UserProfileRepository.AuthResult,
    logger: AppLogger?,
    tag: String,
    timeoutMs: Int,
    method: String,
    path: String,
    headers: Map<String, String> = emptyMap(),
    body: ((OutputStream) -> Unit)? = null,
): Result<String> {
    val auth = accessTokenProvider()
    if (auth.isFailed || auth.token == null) {
        return Result.failure(AuthenticationFailure(auth))
    }
    val base = baseUrl ?: return Result.failure(IllegalStateException("$name address not set"))
    return withContext(Dispatchers.IO) {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            connection.setRequestProperty("Authorization", "Bearer ${auth.token}")
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use(body)
            }
            val code = connection.responseCode
            if (code in 200..299) {
                Result.success(connection.inputStream.bufferedReader().use { it.readText() })
            } else {
                logger?.warning("$tag $method $path answered $code")
                Result.failure(IOException("$method $path answered HTTP $code"))
            }
        } catch (e: IOException) {
            logger?.warning("$tag $method $path failed: ${e.message}")
            Result.failure(e)
        } finally {
            connection.disconnect()
        }
    }
}
