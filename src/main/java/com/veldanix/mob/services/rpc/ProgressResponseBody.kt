/*
 * Wraps an OkHttp ResponseBody so that each read from its source reports cumulative progress to a
 * ProgressListener. Content type and length are delegated to the wrapped body.
 */
package com.veldanix.mob.services.rpc

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * class to get progress of okhttp3 ResponseBody Download.
 */
internal class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ProgressListener
) :
    ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // The counting source is built once and reused, since a fresh wrapper would restart
        // totalBytesRead at zero.
        if (bufferedSource == null){
            bufferedSource = source(responseBody.source()).buffer()
        }

        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead: Long = 0
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read of -1 means end of stream and adds nothing. For example, reads of 8192
                // and 100 followed by -1 report totals 8192, 8292 and 8292, with done true only on
                // the last.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                // The content length is passed through as is, so it is -1 when the length is
                // unknown.
                progressListener.update(totalBytesRead, bytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }

}
