/*
 * Downloads a URL into a file named fileName inside folder, returning true only when the server
 * answers with a success status and the body has been written. Each call builds its own OkHttp
 * client, whose network interceptor wraps the response body so that every read is counted and
 * passed to a LoggingProgressListener. That listener turns byte counts into a percentage for the
 * caller's callback. Coroutine cancellation propagates; I/O failures and other exceptions are
 * logged and give false.
 */
package com.veldanix.bikeapp.util.manuals

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import timber.log.Timber

private typealias ProgressCallback = (progress: Int) -> Unit

private val NoOpProgressCallback: ProgressCallback = {}

class ManualDownloader(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val fileManager: ManualFiles = ManualFiles,
) {
    suspend fun download(
        url: String,
        folder: String,
        fileName: String,
        progressCallback: ProgressCallback = NoOpProgressCallback,
    ): Boolean {
        return try {
            // The folder is prepared before any network traffic, so a later write only fails if
            // preparing it did.
            if (fileManager.directoryExists(folder).not()) {
                fileManager.ensureDirectory(folder)
            }
            val request = Request.Builder()
                .url(url)
                .build()
            val listener: ManualProgressListener = LoggingProgressListener(
                fileName = fileName,
                url = url,
                progressCallback = progressCallback
            )
            // A network interceptor sees the body as it arrives from the server; OkHttp's read
            // timeout limits each wait for data, not the whole download.
            val client = OkHttpClient.Builder()
                .addNetworkInterceptor(ProgressInterceptor(listener))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            // execute() blocks, so the call, the body read and the file write all run on the
            // dispatcher, and the progress callback is invoked on that thread too.
            withContext(dispatcher) {
                try {
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            // bytes() pulls the whole body into memory through the counting
                            // source, so all progress reports happen before the file is opened.
                            val bytes = response.body?.bytes()
                            val file = File(folder, fileName)
                            // An existing file with the same name is overwritten.
                            FileOutputStream(file).use { stream ->
                                stream.write(bytes)
                            }
                            return@withContext true
                        } else {
                            // Non-2xx responses write nothing and report false.
                            return@withContext false
                        }
                    }
                } catch (ioException: IOException) {
                    // Connection failures, timeouts and write errors end here and fall through to
                    // the false below.
                    Timber.tag(TAG)
                        .e("$fileName Pdf download failed: ${ioException.message}")
                }

                return@withContext false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag(TAG)
                .e("$fileName download - unexpected crash when trying to download the user's manual: $e")

            return false
        }
    }

    private class LoggingProgressListener(
        private val fileName: String,
        private val url: String,
        private val progressCallback: ProgressCallback,
    ) : ManualProgressListener {
        /**
         * Ensures the content length is logged once, on the first partial read.
         */
        private var firstUpdate = true

        override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
            // done is true only for the read that hit end of stream; it logs completion and does
            // not call the callback.
            if (done) {
                Timber.tag(TAG).d("$fileName download - completed")
            } else {
                if (firstUpdate) {
                    firstUpdate = false
                    if (contentLength == -1L) {
                        Timber.tag(TAG).d("$fileName download - content-length: unknown")
                    } else {
                        Timber.tag(TAG).d("$fileName download - content-length: $contentLength")
                    }
                }
                // With an unknown length (-1) no percentage can be computed, so the callback is
                // never called.
                if (contentLength != -1L) {
                    // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000
                    // bytes gives 250,000,000 / 10,000,000 = 25.
                    val progress = (100 * bytesRead / contentLength).toInt()

                    progressCallback(progress)

                    Timber.tag(TAG).d("$fileName download - $progress% done,  -  $url")
                }
            }
        }
    }

    private class ProgressInterceptor(
        private val listener: ManualProgressListener,
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request goes on unchanged; only the returned response's body is replaced.
            val response = chain.proceed(chain.request())
            return response.newBuilder()
                .body(ProgressResponseBody(response.body!!, listener))
                .build()
        }
    }

    // Wraps a response body and reports the bytes read so far to the listener.
    private class ProgressResponseBody(
        private val responseBody: ResponseBody,
        private val progressListener: ManualProgressListener,
    ) : ResponseBody() {
        /**
         * Cached so repeated source() calls share one wrapped stream and one running total.
         */
        private var bufferedSource: BufferedSource? = null

        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = source(responseBody.source()).buffer()
            }
            return bufferedSource!!
        }

        private fun source(source: Source): Source {
            return object : ForwardingSource(source) {
                /**
                 * Running byte total for this body, carried across reads.
                 */
                var totalBytesRead = 0L

                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // End of stream returns -1, which must not reduce the total.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                    // Reports after every read, including the final -1 read, which sets done.
                    progressListener.onDownloadProgress(
                        totalBytesRead,
                        responseBody.contentLength(),
                        bytesRead == -1L
                    )
                    return bytesRead
                }
            }
        }

        override fun contentLength(): Long = responseBody.contentLength()

        override fun contentType(): MediaType? = responseBody.contentType()
    }

    companion object {
        const val TAG = "[ProgressListener]"
    }
}
