/*
 * Logs the SHA-256 hash of every regular file under a directory, walking top down, as one debug
 * line per file followed by its absolute path. Failures while walking or reading a file are logged
 * as warnings, and the listing carries on with the remaining files instead of stopping.
 */
package com.brilabex.sdk.utils

import android.util.Log
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DirectoryListing {
    private const val TAG = "BRILABEX"
    private const val ALGORITHM = "SHA-256"

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun logDirectoryListing(directory: File) {
        Log.d(TAG, "$ALGORITHM listing of ${directory.absolutePath}  (Exists: ${directory.exists()})")
        val digest = MessageDigest.getInstance(ALGORITHM)
        directory.walkTopDown()
            .onFail { file, ioe -> Log.w(TAG, "WALK FAIL (${ioe.message})  ${file.absolutePath}") }
            .filter(File::isFile)
            .forEach { file ->
                runCatching {
                    // One MessageDigest is shared by all files, so it is reset before each file is
                    // hashed.
                    digest.reset()
                    file.readBytes()
                        .let(digest::digest)
                        .joinToString(separator = "") { "%02x".format(it) }
                        .run { Log.d(TAG, "$this  ${file.absolutePath}") }
                }.onFailure { throwable ->
                    Log.w(TAG, "READ FAIL (${throwable.message})  ${file.absolutePath}")
                }
            }
    }
}
