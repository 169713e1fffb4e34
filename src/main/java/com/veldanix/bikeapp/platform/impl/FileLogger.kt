package com.veldanix.bikeapp.platform.impl

import android.annotation.SuppressLint
import android.os.Build
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.FileStore
import com.veldanix.bikeapp.repo.FileSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/*
  Writes timestamped support log lines to size-limited files in the support logs directory
 */
@SuppressLint("CheckResult")
class FileLogger(private var filesRepository: FileSource) : FileStore {
    companion object {
        // 10 MB
        const val MAX_LOG_FILE_BYTES = 10_000_000L

        // Number of newest log files kept when older ones are deleted
        const val RETAINED_LOG_FILES = 2

        // Write to file at least this frequently when a buffer of messages is filling
        const val ROTATE_INTERVAL_SECONDS = 90L

        // When MAX_BUFFERED_LINES are filled do a write out
        const val MAX_BUFFERED_LINES = 30

        // Subdirectory holding the support logs
        const val SUPPORT_LOGS_DIR = "/supportlogs"

        /**
         * The fixed locale keeps the digits in file names and line stamps the same whatever the
         * device locale is.
         */
        val LOGFILE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd__HH-mm-ss", Locale.GERMAN)
        val LOG_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.GERMAN)
    }

    // Incoming log lines, buffered before they are written to the log file
    private val logLines = PublishSubject.create<String>()

    // File size events are emitted after writes, observing when to rotate
    private val sizeSubject = BehaviorSubject.create<Long>()

    override fun getFileSource(): FileSource = filesRepository

    override fun setFileSource(fs: FileSource) {
        filesRepository = fs
    }

    /**
     * Lines go out when 30 have collected or 90 seconds have passed, whichever comes first. A
     * timed-out buffer may be empty; it still opens the newest file, creating one if none exists,
     * and reports its size again.
     */
    init {
        // Lines are buffered so that several of them are written per file access
        val logLinesObservable =
            logLines
                .observeOn(Schedulers.computation())
                .buffer(ROTATE_INTERVAL_SECONDS, TimeUnit.SECONDS, MAX_BUFFERED_LINES)
                .subscribeOn(Schedulers.io())
        logLinesObservable
            .subscribe { logBuffer ->
                try {
                    val subject = getOrCreateLogFile()
                    // Append mode keeps the header and earlier lines.
                    FileWriter(subject, true).use {
                        for (line in logBuffer) {
                            // Each line already ends in CRLF from writeLine, so nothing is added here.
                            it.append(line)
                        }
                        it.flush()
                    }
                    // The size is read after the write, so the check below sees the bytes just added.
                    sizeSubject.onNext(subject.length())
                } catch (e: IOException) {
                    // A buffer that cannot be written (e.g. disk full) is dropped; the later ones
                    // are still written.
                }
            }

        // This only trims old files; the switch to a new file happens on the next write, in
        // getOrCreateLogFile.
        sizeSubject
            .subscribeOn(Schedulers.io())
            .filter { it >= MAX_LOG_FILE_BYTES }
            .subscribe { deleteExcessLogs() }
    }

    /**
     * Keeps the two most recently modified entries. Nothing is deleted when the directory cannot
     * be listed.
     */
    private fun deleteExcessLogs() {
        logDirectory()
            .listFiles()
            ?.sortedByDescending { it.lastModified() }
            ?.drop(RETAINED_LOG_FILES)
            ?.forEach { it.delete() }
    }

    private fun writeHeader(logFile: File) {
        val appName = appName()
        val deviceModel = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        val userId = BikeAppState.instance.label
        val separator = "\n==========================================\n"
        val headerString =
            "$separator$deviceModel Android $androidVersion\n" +
                "$appName 3.4.0.2025032001-release\n" +
                "FirebaseUserId: $userId" +
                separator
        // Overwrite mode makes the header the first content of a new file.
        FileWriter(logFile, false).use {
            it.write(headerString)
            it.flush()
        }
    }

    private fun appName(): String = "RideApp+"

    private fun createLogFile(): File {
        val fileTimestamp = LOGFILE_TIME_FORMAT.format(Date())
        val file = File(logDirectory(), "log_$fileTimestamp.txt")
        writeHeader(file)
        return file
    }

    /**
     * Null when the directory is empty or cannot be listed.
     */
    private fun newestLogFile(): File? =
        logDirectory().listFiles()?.let {
            it.maxByOrNull{ f -> f.lastModified() }
        }

    /**
     * The size check runs before the write, so a file can grow past 10 MB by one buffer. Cleanup
     * runs before the new file exists: the full file and the one before it survive, and the new
     * file makes three.
     */
    private fun getOrCreateLogFile(): File =
        newestLogFile()?.let {
            if (it.length() >= MAX_LOG_FILE_BYTES) {
                deleteExcessLogs()
                createLogFile()
            } else {
                it
            }
        } ?: createLogFile()

    override fun writeLine(message: String) {
        // The timestamp is taken when the line is queued, not when it is written. The lock keeps
        // the shared formatter and the subject to one calling thread at a time.
        synchronized(LOG_TIME_FORMAT) { logLines.onNext("${LOG_TIME_FORMAT.format(Date())} $message\r\n") }
    }

    /**
     * The directory is resolved and created on every call, so it comes back after deletion and
     * follows a changed fileSource.
     */
    private fun logDirectory(): File =
        File(getFileSource().getFile(), SUPPORT_LOGS_DIR).apply { mkdirs() }

    /**
     * Only regular files are returned; subdirectories are left out.
     */
    override fun listFiles(): Array<File>? =
        logDirectory().listFiles(File::isFile)
}
