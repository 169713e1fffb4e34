/*
 * The companion object stores offline sessions and their readings as JSON files in the app's
 * private files directory, reached through the context held by LPSessionManager. One file, named
 * by BKOfflineIngester, holds the session list, and each session names its own readings file.
 * deleteSession loads that list, deletes the matching readings file and writes the list back
 * without the session, while deleteAllSessions clears every entry in the directory.
 * loadBKOfflineSessionsJSON turns any exception into null; the readings loaders catch only
 * IOException and OutOfMemoryError, and the savers report an IOException as false.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import android.content.Context
import android.widget.Toast
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.models.BKReadingKTMExtension
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

class LPPersistSessions {
    companion object {

        /**
         * Every name returned by filesDir.list() is deleted, so files other than sessions go too.
         * If list() returns null, nothing is deleted and true is still returned; true only means
         * no exception reached this catch.
         */
        suspend fun deleteAllSessions(): Boolean {
            return try {
                withContext(Dispatchers.IO) {
                    LPSessionManager.appContext.filesDir.list()?.forEach {
                        deleteFileWithFilename(it)
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("NZN_SYNC: couldn't delete all sessions")
                return false
            }
        }

        /**
         * Context.deleteFile reports a missing or undeletable file through its Boolean result,
         * which is discarded here, so this call returns normally in those cases.
         */
        fun deleteFileWithFilename(filename: String) {
            try {
                Timber.d("NZN_PERSIST: deleteFileWithFilename(): $filename")
                LPSessionManager.appContext.deleteFile(filename)

            } catch (e: IOException) {
                Timber.e(e, "unable to deleteFileWithFilename(): $filename")
            }
        }

        /**
         * For example, with a stored list of sessions A and B, deleteSession("B", ...) deletes B's
         * readings file and rewrites the list as [A]. If several sessions share the ID, the filter
         * drops them all, but only the first match's readings file is deleted.
         */
        suspend fun deleteSession(sessionID: String, bikeID: String, ) {
            try {

                withContext(Dispatchers.IO) {
                    val allSessions = loadBKOfflineSessionsJSON(BKOfflineIngester.getBkOfflineSessionsFilename())
                    val sessions = allSessions?.filter { it.sessionID != sessionID }
                    val session = allSessions?.firstOrNull { it.sessionID == sessionID }
                    if (session != null) {
                        // Also remove the readings file.
                        Timber.d("NZN_LP_PERSIST deleteSession() removing file ${session.readingsFile}")
                        deleteFileWithFilename(session.readingsFile)
                    }
                    // If the sessions file is missing or can't be read, the load returns null and
                    // nothing is written, so an unreadable file keeps its sessions.
                    saveBKOfflineSessions(sessions ?: return@withContext, BKOfflineIngester.getBkOfflineSessionsFilename())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("NZN_LP_PERSIST: failed to delete session")
            }
        }

        /**
         * Blank deviceUDID returns every session; otherwise only those whose deviceUDID matches
         * exactly, so with sessions for X and Y, passing "X" returns one list holding X's
         * sessions. A missing file, bad JSON or any other exception yields null. This runs on the
         * caller's thread; deleteSession calls it from the IO dispatcher.
         */
        fun loadBKOfflineSessionsJSON(filename: String, deviceUDID: String = ""): List<BKOfflineSession>? {
            return try {
                Timber.d("NZN_PERSIST: loadLPSessionsJSON()")
                val inputStream = LPSessionManager.appContext.openFileInput(filename)
                val jsonString = inputStream.use { it.bufferedReader().readText() }
                var sessions = Json.decodeFromString<List<BKOfflineSession>>(jsonString)
                if(deviceUDID.isNotBlank())
                    sessions = sessions.filter { it.deviceUDID == deviceUDID }
                sessions

            } catch (e: Exception) {
                Timber.d("NZN_PERSIST: Fail: loadLPSessionsJSON(): ${e.message}")
                null
            }
        }

        /**
         * Reading and decoding run on the IO dispatcher. A decoding error is a
         * SerializationException, not an IOException, so it is not caught here and reaches the
         * caller.
         */
        suspend fun loadReadingsDataJSON(filename: String): List<BKReading>? = withContext(Dispatchers.IO) {
            val readings = try {
                Timber.d("NZN_PERSIST: loadReadingsDataJSON()")
                val inputStream = LPSessionManager.appContext.openFileInput(filename)
                val jsonString = inputStream.use { it.bufferedReader().readText() }
                val readings = Json.decodeFromString<List<BKReading>>(jsonString)
                readings

            } catch (ioe: IOException) {
                Timber.d("NZN_PERSIST: Fail: loadReadingsDataJSON()")
                null
            } catch (e: OutOfMemoryError) {
                // Toasts must be shown from the main thread, so this switches to Dispatchers.Main
                // before returning to the IO context.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        LPSessionManager.appContext,
                        LPSessionManager.appContext.getString(R.string.failed_to_load_session),
                        Toast.LENGTH_LONG
                    ).show()
                }
                null
            }
            readings
        }

        /**
         * Reads the extension records file, with the same dispatcher use and failure handling as
         * loadReadingsDataJSON.
         */
        suspend fun loadReadingExtsDataJSON(filename: String): List<BKReadingKTMExtension>? = withContext(Dispatchers.IO) {
            val readingExts = try {
                Timber.d("NZN_PERSIST: loadReadingExtsDataJSON()")
                val inputStream = LPSessionManager.appContext.openFileInput(filename)
                val jsonString = inputStream.use { it.bufferedReader().readText() }
                val readingExts = Json.decodeFromString<List<BKReadingKTMExtension>>(jsonString)
                readingExts

            } catch (ioe: IOException) {
                Timber.d("NZN_PERSIST: Fail: loadReadingExtsDataJSON()")
                null
            } catch (e: OutOfMemoryError) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        LPSessionManager.appContext,
                        LPSessionManager.appContext.getString(R.string.failed_to_load_session),
                        Toast.LENGTH_LONG
                    ).show()
                }
                null
            }
            readingExts
        }

        /**
         * The list is encoded before the file is opened, so an encoding exception leaves the
         * existing file untouched. MODE_PRIVATE replaces the file's contents instead of appending.
         * This does not switch dispatchers, so the caller picks the thread.
         */
        fun saveBKOfflineSessions(sessions: List<BKOfflineSession>, filename: String): Boolean {
            return try {
                val string = Json.encodeToString(sessions)
                LPSessionManager.appContext.openFileOutput(filename, Context.MODE_PRIVATE).use {
                    it.write(string.toByteArray())
                    it.close()
                }
                Timber.d("NZN_PERSIST: saveLPSessions() success")
                true
            } catch (ioe: IOException) {
                Timber.d("NZN_PERSIST: saveLPSessions() failure")
                false
            }
        }

        /**
         * Writes the readings list by the same replace-on-write steps as saveBKOfflineSessions,
         * with no logging.
         */
        fun saveReadingsData(readings: List<BKReading>, filename: String): Boolean {
            return try {
                val string = Json.encodeToString(readings)
                LPSessionManager.appContext.openFileOutput(filename, Context.MODE_PRIVATE).use {
                    it.write(string.toByteArray())
                    it.close()
                }
                true
            } catch (ioe: IOException) {
                false
            }

        }

        /**
         * Same write steps as saveReadingsData, for the extension records that
         * loadReadingExtsDataJSON reads back.
         */
        fun saveReadingsExtData(readingsExt: List<BKReadingKTMExtension>, filename: String): Boolean {
            return try {
                val string = Json.encodeToString(readingsExt)
                LPSessionManager.appContext.openFileOutput(filename, Context.MODE_PRIVATE).use {
                    it.write(string.toByteArray())
                    it.close()
                }
                true
            } catch (ioe: IOException) {
                false
            }

        }


    }
}
