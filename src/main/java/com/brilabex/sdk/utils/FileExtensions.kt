/*
 * Copies streams and files in 8 KiB chunks, reporting the running byte total after each chunk and
 * stopping early once a caller condition returns false. The File variant checks the source and
 * target, then hands the copy to the stream variant. The byte read and write helpers close their
 * streams through use.
 */
package com.brilabex.sdk.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyWithProgressTo(out: OutputStream, condition: () -> Boolean, progressCallback:(Long)->Unit = {}): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(8 * 1024)
    var bytes = read(buffer)
    // The condition is checked only after a read, so a stop drops the chunk just read; the return
    // value counts only bytes written.
    while (bytes >= 0 && condition()) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        progressCallback.invoke(bytesCopied)
        bytes = read(buffer)
    }
    return bytesCopied
}

fun File.copyWithProgressTo(target: File, overwrite: Boolean = false, condition: () -> Boolean = {true},
                                    progressCallback:(Long)->Unit = {}):
        File {
    if (!exists()) {
        throw NoSuchFileException(file = this, reason = "The source file doesn't exist.")
    }
    // Deleting a non-empty target directory fails, which raises the second exception.
    if (target.exists()) {
        if (!overwrite) {
            throw FileAlreadyExistsException(file = this, other = target, reason = "The destination file already exists.")
        } else if (!target.delete()) {
            throw FileAlreadyExistsException(file = this, other = target, reason = "Tried to overwrite the destination, but failed to delete it.")
        }
    }
    // Only the target directory itself is created; the source directory's contents are not copied.
    if (isDirectory) {
        if (!target.mkdirs())
            throw FileSystemException(file = this, other = target, reason = "Failed to create target directory.")
    } else {
        // If this mkdirs fails, FileOutputStream throws instead.
        target.parentFile?.mkdirs()

        FileInputStream(this).use { input ->
            FileOutputStream(target).use { output ->
                input.copyWithProgressTo(output, condition, progressCallback = progressCallback)
            }
        }
    }
    return target
}

@Throws(IOException::class)
fun File.readBytes(): ByteArray {
    return FileInputStream(this).use { it.readBytes() }
}

@Throws(IOException::class)
fun File.writeBytes(bytes: ByteArray){
    return FileOutputStream(this).use { it.write(bytes) }
}
