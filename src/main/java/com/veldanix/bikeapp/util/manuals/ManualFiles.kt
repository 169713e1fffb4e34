/*
 * Wraps java.io.File operations on a directory given as a path string: creating, checking,
 * listing, searching by name fragment and deleting files, plus building PDF names and an age check
 * on a file. Each method builds a fresh File from the path, so nothing is cached between calls.
 */
package com.veldanix.bikeapp.util.manuals

import java.io.File
import java.util.Locale
import org.joda.time.DateTime

/**
 * File system helper for the manuals directory layout.
 */
object ManualFiles {
    /**
     * Returns early unless the path is an existing directory; matching is by name prefix, and
     * failed deletes are ignored.
     */
    fun deleteFilesWithPrefix(directory: String, fileName: String) {
        if (!directoryExists(directory)) {
            return
        }
        File(directory).listFiles()
            ?.filter { it.name.startsWith(fileName) }
            ?.forEach { it.delete() }
    }

    fun getFilesInDirectory(directory: String): Set<File> {
        return File(directory).listFiles()?.toSet() ?: emptySet()
    }

    fun findFileContaining(directory: String, fileName: String): File? {
        // Substring match returning the first hit in listing order, which the file system does not
        // guarantee.
        return File(directory).listFiles()?.find { it.name.contains(fileName) }
    }

    fun resolveFile(directory: String, fileName: String): File {
        return File(directory, fileName)
    }

    /**
     * Example: "manual_" and "de" give "manual_DE.pdf"; Locale.ROOT keeps uppercasing independent
     * of the device locale.
     */
    fun buildPdfFileName(fileName: String, language: String): String {
        return "$fileName${language.uppercase(Locale.ROOT)}.pdf"
    }

    fun ensureDirectory(directory: String) {
        val file = File(directory)
        file.mkdirs()
    }

    fun deleteDirectory(directory: String) {
        val file = File(directory)
        file.deleteRecursively()
    }

    fun directoryExists(directory: String): Boolean {
        val file = File(directory)
        return file.isDirectory
    }

    fun hasFileContaining(directory: String, fileName: String): Boolean {
        return findFileContaining(directory, fileName) != null
    }

    fun isOlderThanOneYear(file: File?): Boolean {
        // A missing file reports lastModified 0, so it counts as older than a year.
        return file?.lastModified()?.let { DateTime(it).plusYears(1).millis < DateTime().millis } == true
    }
}
