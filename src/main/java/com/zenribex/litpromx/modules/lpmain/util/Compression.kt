package com.zenribex.litpromx.modules.lpmain.util

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Gzip of upload payloads. */
object Compression {
    /** The UTF-8 bytes of [text], gzipped. */
    fun gzip(text: String): ByteArray {
        val bos = ByteArrayOutputStream()
        GZIPOutputStream(bos).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return bos.toByteArray()
    }
}
