/*
 * Provides small file helpers on java.io.File and Okio: directory lookup, existence checks,
 * deletion and whole-file UTF-8 write and read. Failures come back as false or null, with stack
 * traces printed, instead of exceptions.
 */
package com.brilabex.navi.utils

import android.content.Context
import java.io.File
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

object FileUtils {

    fun getFilesDir(context: Context) : File? = context.filesDir

    /**
     * Passing null selects the root app-specific external directory, which can be null when
     * storage is unavailable.
     */
    fun getPrivateDir(context: Context): File? = context.getExternalFilesDir(null)

    fun fileExists(fullPathToFile: String): Boolean {
        return File(fullPathToFile).exists()
    }

    fun deleteFile(fullPathToFile: String?): Boolean {
        if (fullPathToFile == null) return false
        val file = File(fullPathToFile)
        // Returns false for a null path, a missing file or a failed delete.
        return file.exists() && file.delete()
    }

    fun writeDataToFile(data: String, file: File): Boolean {
        var bufferedSink: BufferedSink? = null
        var success = true
        try {
            // sink() replaces any existing content rather than appending.
            bufferedSink = file.sink().buffer()
            bufferedSink.writeUtf8(data)
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        } finally {
            // Errors on close also return false, since buffered data is flushed then.
            try {
                bufferedSink?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                success = false
            }

        }
        return success
    }

    fun readDataFromFile(file: File): String? {
        var data: String? = null
        var bufferedSource: BufferedSource? = null
        try {
            bufferedSource = file.source().buffer()
            data = bufferedSource.readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // A close failure is ignored, since the text was already read.
                bufferedSource?.close()
            } catch (e: IOException) {
            }

        }
        return data
    }
}
