/*
 * Packs named byte arrays into an in-memory ZIP archive, one entry per map key in the map's
 * iteration order. An IOException becomes a failed Result.
 */
package com.veldanix.bikeapp.util

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun zipFiles(files: Map<String, ByteArray>): Result<ByteArray> = try {
    val out = ByteArrayOutputStream()
    // use closes the stream, which writes the central directory; the bytes are read only after
    // that.
    ZipOutputStream(out).use { zipOutputStream ->
        files.forEach { (key, fileData) ->
            zipOutputStream.putNextEntry(
                ZipEntry(key).also {
                    // closeEntry checks this declared size against the bytes written and throws
                    // ZipException, an IOException, if they differ.
                    it.size = fileData.size.toLong()
                }
            )
            zipOutputStream.write(fileData)
            zipOutputStream.closeEntry()
        }
    }
    Result.success(out.toByteArray())
} catch (e: IOException) {
    Result.failure(e)
}
