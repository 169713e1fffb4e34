/*
 * Packs a name-to-bytes map into an in-memory zip archive and unpacks such an archive back into a
 * map. createZip returns an IOException as a failed Result, while unzip lets it reach the caller.
 */
package com.pelverix.placesandroutes.internal.backend.utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

internal fun createZip(files: Map<String, ByteArray>) : Result<ByteArray> {
    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        ZipOutputStream(byteArrayOutputStream).use { zipOutputStream ->
            files.keys.map {name ->
                ZipEntry(name).apply {
                    // The !! cannot fail because name comes from files.keys.
                    size = files[name]!!.size.toLong()
                }.let { zipEntry ->
                    zipOutputStream.putNextEntry(zipEntry)
                    zipOutputStream.write(files[name]!!)
                    zipOutputStream.closeEntry()
                }
            }
        }
        // This read happens only after use has closed the stream, which finishes the archive;
        // reading earlier would give incomplete bytes.
        Result.success(byteArrayOutputStream.toByteArray())
    } catch (e: IOException) {
        Result.failure(e)
    }
}

@Throws(IOException::class)
internal fun unzip(byteArray: ByteArray) : Map<String, ByteArray> {
    return ZipInputStream(byteArray.inputStream()).use { zipInputStream ->
        return@use mutableMapOf<String, ByteArray>().apply {
            var zipEntry = zipInputStream.nextEntry
            while (zipEntry != null) {
                // readBytes stops at the end of the current entry; a repeated name overwrites the
                // earlier bytes.
                this[zipEntry.name] = zipInputStream.readBytes()
                zipEntry = zipInputStream.nextEntry
            }
        }.let {
            zipInputStream.closeEntry()
            // Returns a read-only copy of the collected entries.
            it.toMap()
        }
    }
}
