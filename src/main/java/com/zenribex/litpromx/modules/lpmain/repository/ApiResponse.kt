package com.zenribex.litpromx.modules.lpmain.repository

import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.ErrorHandling
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

private const val DEFAULT_API_TIMEOUT = 30_000L

/**
 * Runs a backend call on [dispatcher] within [timeout] ms. A reply lands in data; an HTTP error,
 * a timeout or a network failure lands in errorResponse (with the status code for HTTP errors).
 */
suspend fun <T> getApiResponse(
    request: suspend () -> T,
    dispatcher: CoroutineDispatcher,
    timeout: Long = DEFAULT_API_TIMEOUT
): DataBundle<T> = withContext(dispatcher) {
    val bundle = DataBundle<T>()
    try {
        bundle.data = withTimeout(timeout) { request() }
    } catch (e: TimeoutCancellationException) {
        Timber.d("API call timed out: $e")
        bundle.errorResponse = Response(ErrorHandling.NETWORK_ERROR_TIMEOUT, UIComponentType.Dialog, MessageType.Error)
        bundle.errorState = true
    } catch (e: HttpException) {
        Timber.d("API call failed: ${e.code()} ${e.message()}")
        bundle.errorResponse = Response(ErrorHandling.API_ERROR_HTTP, UIComponentType.Dialog, MessageType.Error, code = e.code())
        bundle.errorState = true
    } catch (e: IOException) {
        Timber.d("API call network error: $e")
        bundle.errorResponse = Response(ErrorHandling.NETWORK_ERROR, UIComponentType.Dialog, MessageType.Error)
        bundle.errorState = true
    } catch (e: Exception) {
        Timber.d("API call error: $e")
        bundle.errorResponse = Response(e.message ?: ErrorHandling.UNKNOWN_ERROR, UIComponentType.Dialog, MessageType.Error)
        bundle.errorState = true
    }
    bundle
}

/**
 * Runs a local store call on [dispatcher]; a failure lands in errorResponse.
 */
suspend fun <T> getCacheResponse(
    cacheCall: suspend () -> T,
    dispatcher: CoroutineDispatcher
): DataBundle<T> = withContext(dispatcher) {
    val bundle = DataBundle<T>()
    try {
        bundle.data = cacheCall()
    } catch (e: Exception) {
        Timber.d("Cache call error: $e")
        bundle.errorResponse = Response(e.message ?: ErrorHandling.UNKNOWN_ERROR, UIComponentType.None, MessageType.Error)
        bundle.errorState = true
    }
    bundle
}

/**
 * A failed result carrying [message], shown as [uiComponentType].
 */
fun <T> buildError(message: String, uiComponentType: UIComponentType): DataBundle<T> =
    DataBundle<T>().apply {
        errorResponse = Response(message, uiComponentType, MessageType.Error)
        errorState = true
    }
