package com.veldanix.mob.services.rpc

import java.io.ByteArrayInputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Okio

/**
 * The request body reports progress while streaming; onProgress receives a fraction from 0.0 to
 * 1.0.
 */
fun ByteArray.asProgressableRequestBody(onProgress: (Double) -> Unit): RequestBody {

  val bytes = this@asProgressableRequestBody

  return object : RequestBody() {
    override fun contentType(): MediaType? {
      return MediaType.parse("application/octet-stream")
    }

    override fun contentLength(): Long {
      return bytes.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
      Okio.source(ByteArrayInputStream(bytes)).use { source ->
        var totalBytesRead = 0L
        var previousProgress = 0.0

        while (true) {
          // Reads up to 2048 bytes straight into the sink's buffer. An empty array ends at once,
          // so onProgress is never called and nothing is divided by zero.
          val bytesRead = source.read(sink.buffer, 2048L)

          if (bytesRead == -1L) break

          totalBytesRead += bytesRead

          sink.flush()

          // Example: 5000 bytes, first chunk 2048 gives 0.4096, reported as the 40% step.
          val progress = totalBytesRead.toDouble() / bytes.size

          // Only report when the whole-number percentage increases
          if ((progress * 100).toInt() > (previousProgress * 100).toInt()) {
            onProgress(progress)
          }

          previousProgress = progress
        }
      }
    }
  }
}
