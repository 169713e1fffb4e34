/*
 * Turns one synced run of readings into a stored offline session. It detects laps, works out BPM
 * stats for each lap and for the whole session, writes the readings to their own file, and appends
 * the session to a JSON sessions file for the signed-in account. Every method sits in the
 * companion object, and the only thing they share is the sessions file name built from the
 * account's email hash. Each add or delete loads the whole session list, changes it in memory and
 * saves the whole list back. Further helpers resample readings, fill timestamp gaps and split a
 * sync at long pauses, working only on plain lists.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import android.content.Intent
import android.net.Uri

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.models.BKReadingKTMExtension
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.lpmain.util.SyncUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.math.min

class BKOfflineIngester {
    companion object {
        val BK_AUTO_REFRESH = 3000L

        /**
         * GET FILENAME METHODS
         */
        fun getBkOfflineSessionsFilename(): String {
            // The name follows LPSessionManager.authEmail, so sessions saved while one account is
            // signed in are not loaded after switching to another.
            val emailHash = ShaOne.hash(LPSessionManager.authEmail)
            /** each signed-in account gets its own sessions file */
            val filenameSalt = emailHash
            return "BKOfflineSessionsV9_$filenameSalt.json"
        }

        /**
         * DISK READ METHODS
         */
        private fun listSyncedSessions(filenameSalt: String = ""): List<BKOfflineSession> {
            val startedAt = System.currentTimeMillis()
            // Any exception, including a null result hitting the !!, gives an empty list. Callers
            // therefore cannot tell a missing sessions file from one that failed to load.
            val existingSessions = try {
                LPPersistSessions.loadBKOfflineSessionsJSON(getBkOfflineSessionsFilename(), filenameSalt)!!
            } catch (ignored: Exception) {
                Timber.d("NZN_BKOS: no existing sessions yet, so we'll add these...")
                mutableListOf<BKOfflineSession>()
            }
            val deltaTimeSeconds = System.currentTimeMillis() - startedAt
            Timber.d("NZN_BKOS:Took $deltaTimeSeconds seconds to load ${existingSessions.size} sessions")
            for (session in existingSessions) {
                // The logged count is the index span from the first lap's start to the last lap's
                // end, so readings outside laps are not counted, and a session with no laps logs
                // 0.
                Timber.d("NZN_BKOS: StartTimestamp: ${session.startTimestamp} readings count: ${(session.laps.lastOrNull()?.endIdx ?: 0)-(session.laps.firstOrNull()?.startIdx ?: 0)}")
            }
            return existingSessions
        }

        fun getQueuedOfflineSyncIds(): List<String> {
            // If the load fails, the queue is simply empty and nothing is reported.
            val existingSessions = try {
                LPPersistSessions.loadBKOfflineSessionsJSON(
                    getBkOfflineSessionsFilename())!!
            } catch (ignored: Exception) {
                listOf()
            }

            // Keep only sessions that have no track applied yet
            val sessionsInQueue = existingSessions.filter { session ->
                session.processingStage.rawValue < BKOfflineSession.ProcessingStage.TRACK_APPLIED.rawValue
            }

            // Extract syncIDs of sessions that are not tracked yet
            return sessionsInQueue.map { session -> session.syncID }
        }

        /**
         * FILES MANAGEMENT
         */
        fun deleteAllSessions(): Boolean {
            // Deleting writes an empty list over the sessions file rather than removing it, and
            // the per-session readings files are not touched here.
            val sessionsToSave = listOf<BKOfflineSession>()
            // Returns false only when the save throws; the Boolean that saveBKOfflineSessions
            // returns is not checked.
            return try {
                LPPersistSessions.saveBKOfflineSessions(sessionsToSave, getBkOfflineSessionsFilename())
                true
            } catch (ignored: Exception) {
                Timber.d("NZN_BKOS: couldn't delete all sessions")
                false
            }
        }

        /**
         * A session is matched on both sessionID and deviceUDID. If no match is found, nothing is
         * written and the method still returns true. That includes the case where
         * listSyncedSessions swallowed a load failure and returned an empty list.
         */
        fun deleteSession(sessionID: String, deviceUDID: String): Boolean {
            val allSessions = listSyncedSessions().toMutableList()
            val idxToDelete = findSessionIndexWithID(sessionID, deviceUDID, allSessions)
            if (idxToDelete != null) {
                allSessions.removeAt(idxToDelete)
                return try {
                    LPPersistSessions.saveBKOfflineSessions(allSessions, getBkOfflineSessionsFilename())
                    true
                } catch (ignored: Exception) {
                    Timber.d("NZN_BKOS: couldn't delete all sessions")
                    false
                }
            }
            Timber.d("NZN_BKOS: $sessionID not found in sessions")
            return true
        }

        private fun findSessionIndexWithID(sessionID: String, deviceUDID: String, allSessions: List<BKOfflineSession>): Int? {
            // Returns the first match only, so if the same ID and device appear twice, one call
            // removes just one of them.
            allSessions.forEachIndexed { idx, it ->
                if (it.sessionID == sessionID && it.deviceUDID == deviceUDID) return idx
            }
            return null
        }

        /**
         * NOTIFICATIONS
         */
        private suspend fun showOfflineSessionNotification(session: BKOfflineSession) {
            val fastestLap = session.fastestLap()
            val speeds = mutableListOf<UInt>()
            val times = mutableListOf<Double>()
            val lapsCount = session.laps.count()
            val bodyText = if (lapsCount == 0) {
                LPSessionManager.appContext.getString(R.string.riding_recorded)
            } else {
                // Only the span from the first lap's start to the last lap's end is read from the
                // readings file. Lap indices are shifted by the first start to index into that
                // smaller list. For laps 100–300 and 300–500, readings 100..500 are loaded and the
                // second lap becomes 200..400.
                val readings = session.getReadingsFromFile(session.laps.first().startIdx, session.laps.last().endIdx)
                val readingIdxShift = session.laps.first().startIdx
                for (lap in session.laps) {
                    times.add(lap.lapTime)
                    val lapReadings = session.getReadingsFromArray(lap.startIdx-readingIdxShift, lap.endIdx-readingIdxShift, readings)
                    for (reading in lapReadings) {
                        speeds.add(reading.BPM)
                    }
                }
                // The body shows the lap count, the fastest lap's time string and the ride time
                // string. A session with no laps gets the plain "recorded" text instead.
                LPSessionManager.appContext.getString(R.string.showoff_session_spec, lapsCount, fastestLap.lapTimeString, session.rideTimeString)
            }
            // The deep link carries the sessionID so that tapping the notification can open this
            // particular session.
            val openAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse("litpro.mx://bkOfflineSession/${session.sessionID}"))
            LPNotificationHandler.showNotification(
                LPSessionManager.appContext.getString(R.string.new_session_title),
                bodyText,
                openAppIntent,
                LPConstants.NotificationChannels.NEW_SESSION_AVAILABLE
            )
        }

        suspend fun showAllOfflineSessionNotifications() {
            val allSessions = listSyncedSessions()
            // Posts one notification per stored session, in the order they appear in the file.
            allSessions.forEach {
                showOfflineSessionNotification(it)
            }
        }

        suspend fun showLastSyncedSessionNotification() {
            val allSessions = listSyncedSessions()
            if (allSessions.isNotEmpty()) {
                // The add methods append new sessions at the end, so the last entry is the one
                // added most recently.
                showOfflineSessionNotification(allSessions.last())
            }
        }

        /**
         * RIDING DATA HANDLING
         */
        suspend fun addSyncData(
            deviceUDID: String,
            readings: List<BKReading>,
            syncFinished: BKBinUtils.BKSyncFinished,
            callback: suspend (BKOfflineSession) -> Unit
        ) {
            // Falls back to the "n/a" string when either syncDescriptor or its fwVer is null.
            val brand = syncFinished.syncDescriptor?.fwVer ?: LPSessionManager.appContext.getString(R.string.n_a)
            val deviceInfo = "BikeKit $brand"
            // first() and last() throw on an empty list, so callers must pass at least one
            // reading.
            val fsStartAt = readings.first().ts
            val fsEndAt = readings.last().ts

            // This writes the readings file to disk before the session list is loaded. An early
            // return below therefore leaves that readings file saved with no session entry
            // pointing at it.
            val session = createRidingDataFrom(
                deviceUDID,
                fsStartAt,
                fsEndAt,
                readings,
                null,
                syncFinished,
                deviceInfo
            )

            // ==========================================
            // LOAD/SAVE EXISTING SESSIONS FROM DISK
            // ==========================================
            val existingSessions = mutableListOf<BKOfflineSession>()
            // A missing file is treated as no saved sessions, and the save below then writes only
            // the new session. A file that is there but can't be loaded is not written over, so
            // its sessions are kept and the new one is not saved.
            try {
                existingSessions.addAll(LPPersistSessions.loadBKOfflineSessionsJSON(getBkOfflineSessionsFilename())!!)
            } catch (ignored: Exception) {
                Timber.d("NZN_BKOS: no existing sessions yet, so we'll add these...")
                if (LPSessionManager.appContext.getFileStreamPath(getBkOfflineSessionsFilename()).exists()) return
            }
            // The new session is always appended, with no check for an existing session that has
            // the same syncID.
            existingSessions.add(session)
            // ==========================================

            try {
                val saved = LPPersistSessions.saveBKOfflineSessions(existingSessions, getBkOfflineSessionsFilename())
                if (saved) {
                    Timber.d("NZN_BKOS: saved these sessions. Count: ${existingSessions.count()}")
                    // A system notification is shown only while the app is in the background. The
                    // callback runs only after a successful save. Any exception from either is
                    // caught and logged below.
                    if (!LPNotificationHandler.appForegrounded()) { showOfflineSessionNotification(session) }
                    callback(session)
                } else {
                    Timber.d("NZN_BKOS: couldn't save sessions")
                }
            } catch (e: Exception) {
                Timber.d("NZN_BKOS: failed to save sessions e:${e.message}")
            }
        }

        /**
         * Follows the same path as addSyncData, except that the caller supplies deviceInfo and
         * optional extensions. Instead of a system notification, it always posts an in-app
         * BKOS_COUNT_UPDATED event carrying the sessionID.
         */
        suspend fun addGenericData(
            deviceUDID: String,
            readings: List<BKReading>,
            extensions: List<BKReadingKTMExtension>? = null,
            syncFinished: BKBinUtils.BKSyncFinished,
            deviceInfo: String,
            callback: (BKOfflineSession) -> Unit
        ) {
            val fsStartAt = readings.first().ts
            val fsEndAt = readings.last().ts

            val session = createRidingDataFrom(
                deviceUDID,
                fsStartAt,
                fsEndAt,
                readings,
                extensions,
                syncFinished,
                deviceInfo
            )

            // ==========================================
            // LOAD/SAVE EXISTING SESSIONS FROM DISK
            // ==========================================
            val existingSessions = try {
                LPPersistSessions.loadBKOfflineSessionsJSON(getBkOfflineSessionsFilename())!!.toMutableList()
            } catch (e: Exception) {
                Timber.d("NZN_HKMAN::no existing sessions yet, so we'll add these... e:${e.message}")
                // As in addSyncData, a file that is there but can't be loaded is not written over.
                if (LPSessionManager.appContext.getFileStreamPath(getBkOfflineSessionsFilename()).exists()) return
                mutableListOf<BKOfflineSession>()
            }
            existingSessions.add(session)
            // ==========================================

            try {
                val saved = LPPersistSessions.saveBKOfflineSessions(existingSessions, getBkOfflineSessionsFilename())
                if (saved) {
                    Timber.d("NZN_HKMAN::saved session from ${deviceInfo}")
                    // The in-app notification is posted on the main dispatcher; the callback then
                    // runs back on the caller's context.
                    withContext(Dispatchers.Main) {
                        LPNotificationHandler.postNotification(LPNotificationHandler.LPNotification(
                            LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED, mapOf("sessionID" to session.sessionID, "update" to 1)))
                    }
                    callback(session)
                } else {
                    Timber.d("NZN_HKMAN::couldn't save sessions")
                }
            } catch (e: Exception) {
                Timber.d("NZN_HKMAN::failed to save sessions e:${e.message}")
            }
        }

        /**
         * Detects laps, fills in lap and session stats, and writes the readings file (plus the
         * extensions file when given). It returns the session without adding it to the sessions
         * file; that step is left to the callers.
         */
        private fun createRidingDataFrom(deviceUDID: String, fsStartAt: Double, fsEndAt: Double, readings: List<BKReading>, extensions: List<BKReadingKTMExtension>?, syncFinished: BKBinUtils.BKSyncFinished, deviceInfo: String): BKOfflineSession {
            // ==========================================
            // BASIC SESSION INFO
            // ==========================================
            val syncID = SyncUtils.generateSyncID(deviceUDID, fsStartAt.toLong())
            // syncID is passed as both of the first two constructor arguments, and the readings
            // file name is built from it as well.
            val session = BKOfflineSession(syncID, syncID, deviceUDID, fsStartAt, fsEndAt, "readings_$syncID.json", ArrayList(), syncStats = syncFinished, deviceType = deviceInfo)

            // ==========================================
            // DETECT LAPS
            // ==========================================
            val lapinator = LPAutoLapinator()
            // Lap detection runs in four steps, each feeding the next. It finds the index of
            // leaving the pits, then candidate start points after it, then the best of those
            // starts, and finally the laps from that start. Each lap gives start and end indices
            // into readings.
            val idxLeavingPitsFound = lapinator.autoFindLeavingPitsIndex(readings)
            Timber.d("NZN_BKOS: \tfoundFirstStraightIdx at idx: ${idxLeavingPitsFound})")
            val possibleStarts = lapinator.autoFindPossibleStarts(idxLeavingPitsFound, readings)
            Timber.d("NZN_BKOS: \tpossibleStarts ${possibleStarts.count()})")
            val startIdx = lapinator.autoFindBestStart(possibleStarts, readings)
            val laps = lapinator.autoFindLaps(startIdx, readings)

            // ==========================================
            // GENERATE SESSION DATA
            // ==========================================
            var lapNum = 0
            var readingsWithByteBPM = 0
            var totalReadings = 0
            for (proLap in laps) {
                val startReading = readings[proLap.startIdx]
                // Lap time is the index span divided by 20. For example, a lap from index 1000 to
                // 1400 gets 400 / 20.0 = 20.0.
                val lapTime = (proLap.endIdx - proLap.startIdx) / 20.0
                var minBPM = UInt.MAX_VALUE
                var peakBPM = 0U
                var avgBPM = 0U
                var lapReadingsWithByteBPM = 0U
                var lapTotalBPM = 0U
                val lapReadings = session.getReadingsFromArray(proLap.startIdx, proLap.endIdx, readings)
                for (reading in lapReadings) {
                    // A BPM of zero is treated as no reading. It is left out of every count, sum,
                    // minimum and maximum, but it still counts toward totalReadings.
                    if (reading.BPM > 0U) {
                        readingsWithByteBPM += 1
                        lapReadingsWithByteBPM += 1U
                        lapTotalBPM += reading.BPM
                        if (reading.BPM < minBPM) { minBPM = reading.BPM }
                        if (reading.BPM > peakBPM) { peakBPM = reading.BPM }
                        // Session cumulative stats
                        session.avgBPM += reading.BPM
                        if (reading.BPM < session.minBPM) { session.minBPM = reading.BPM }
                        if (reading.BPM > session.peakBPM) { session.peakBPM = reading.BPM }

                    }
                    totalReadings += 1
                }
                // The lap's stats are zeroed when fewer than 70% of its readings have a nonzero
                // BPM. With 100 readings, 69 nonzero gives zeros. With 70 nonzero, avgBPM is the
                // total divided by 70, truncated by toUInt.
                if (lapReadingsWithByteBPM < (lapReadings.size*0.7).toUInt()) {
                    peakBPM = 0U
                    minBPM = 0U
                    avgBPM = 0U
                } else {
                    avgBPM = ((lapTotalBPM).toDouble()/lapReadingsWithByteBPM.toDouble()).toUInt()
                }
                // The pre-increment numbers laps from 1.
                session.laps.add(BKOfflineLap(proLap.startIdx, proLap.endIdx, startReading.ts, lapTime, ++lapNum, peakBPM, minBPM, avgBPM))
            }

            // Calculate average BPM from cumulative sum when we have data for 70% of the readings
            if (session.laps.isNotEmpty() && readingsWithByteBPM >= (totalReadings*0.7).toInt()) {
                session.avgBPM = (session.avgBPM.toDouble() / readingsWithByteBPM).toUInt()
            } else {
                session.avgBPM = 0U
                session.minBPM = 0U
                session.peakBPM = 0U
            }
            if (session.laps.isEmpty()) {
                Timber.d("NZN_BKOS: NO LAPS IN THIS SESSION!!")
            }

            // ==========================================
            // SAVE OFFLINE SESSION FILES
            // ==========================================
            try {
                // A failed readings save is only logged. The session is still returned with
                // readingsFile pointing at that name.
                if (LPPersistSessions.saveReadingsData(readings, session.readingsFile)) {
                    Timber.d("NZN_BKOS: saved readings data to file ${session.readingsFile}")
                } else {
                    Timber.d("NZN_BKOS: couldn't save readings data to file ${session.readingsFile}")
                }
            } catch (e: Exception) {
                Timber.d("NZN_BKOS: failed to save readings data to file ${session.readingsFile}")
            }

            if (extensions != null) {
                // The extensions file name mirrors the readings file. For example, readings_X.json
                // becomes readingsExt_X.json.
                val extensionsFilename = session.readingsFile.replace("readings_", "readingsExt_")
                try {
                    if (LPPersistSessions.saveReadingsExtData(extensions, extensionsFilename)) {
                        Timber.d("BKOS::saved readingsExt data to file ${extensionsFilename}")
                    } else {
                        Timber.d("BKOS::couldn't save readingsExt data to file ${extensionsFilename}")
                    }
                } catch (e: Exception) {
                    Timber.d("BKOS::failed to save readingsExt data to file ${extensionsFilename}")
                }
            }

            return session
        }

        /**
         * Resamples by linear interpolation at fractional source positions i * baseHertz /
         * targetHertz. Going from 10 to 4 Hz with 100 readings gives 40 outputs, and output 1
         * lands halfway between readings 2 and 3. Any empty input or non-positive rate returns an
         * empty list.
         */
        fun downsampleReadings(readings: List<BKReading>, baseHertz: Double, targetHertz: Double): List<BKReading> {
            if (readings.isEmpty() || baseHertz <= 0 || targetHertz <= 0) return emptyList()

            val targetCount = (readings.size * targetHertz / baseHertz).toInt()
            val downsampled = mutableListOf<BKReading>()

            for (i in 0 until targetCount) {
                val exactIndex = i * baseHertz / targetHertz
                val lowerIndex = exactIndex.toInt()
                // The upper index is clamped to the last reading, so a position on the final
                // reading interpolates with itself.
                val upperIndex = min(lowerIndex + 1, readings.size - 1)
                val fraction = exactIndex - lowerIndex

                val lowerReading = readings[lowerIndex]
                val upperReading = readings[upperIndex]

                val interpolatedLat = lowerReading.lat + (upperReading.lat - lowerReading.lat) * fraction
                val interpolatedLon = lowerReading.lon + (upperReading.lon - lowerReading.lon) * fraction
                val interpolatedEle = lowerReading.ele + (upperReading.ele - lowerReading.ele) * fraction

                val interpolatedTs = lowerReading.ts + (upperReading.ts - lowerReading.ts) * fraction

                val interpolatedSpeed = lowerReading.speed + (upperReading.speed - lowerReading.speed) * fraction.toFloat()
                val interpolatedAmag = lowerReading.amag + (upperReading.amag - lowerReading.amag) * fraction.toFloat()

                // Timestamp, position, elevation, speed and amag are interpolated. SIV, batt and
                // BPM are copied from the lower reading.
                downsampled.add(BKReading(
                    interpolatedTs,
                    lowerReading.SIV,
                    lowerReading.batt,
                    interpolatedAmag,
                    interpolatedLat,
                    interpolatedLon,
                    interpolatedEle,
                    interpolatedSpeed,
                    lowerReading.BPM
                ))
            }
            return downsampled
        }

        /**
         * Inserts interpolated readings wherever a timestamp gap spans more than one reading
         * interval. Original readings are kept in order. Input with fewer than two readings, or a
         * non-positive rate, is returned as is.
         */
        fun fillInMissingReadings(readings: List<BKReading>, baseHertz: Double): List<BKReading> {
            if (readings.count() <= 1 || baseHertz <= 0) return readings
            val baseReadingMilli = 1.0 / baseHertz
            val threshold = 0.01 * baseReadingMilli // Tolerance of 1% of the reading interval to account for rounding errors
            val outReadings = mutableListOf(readings.first())
            for (readingIdx in 1 until readings.count()) {
                val previous = readings[readingIdx-1]
                val next = readings[readingIdx]
                val deltaSeconds = next.ts - previous.ts
                // At 10 Hz the interval is 0.1 s and the tolerance is 0.001 s. A 0.35 s gap gives
                // (0.351 / 0.1).toInt() − 1 = 2 readings, placed at 1/3 and 2/3 of the way. A
                // normal 0.1 s gap gives 0, and shorter or backward gaps give none. The cap limits
                // each gap to 999 inserted readings.
                val missingCount = min(((deltaSeconds + threshold) / baseReadingMilli).toInt(), 1000) - 1
                if (missingCount > 0) {
                    Timber.d("NZN_RBBLE: Missing $missingCount BKReadings at ${previous.ts}")
                    for (fillIdx in 1..missingCount) {
                        val fillRatio = fillIdx.toDouble() / (missingCount+1)
                        val interpolatedLat = previous.lat + (next.lat - previous.lat) * fillRatio
                        val interpolatedLon = previous.lon + (next.lon - previous.lon) * fillRatio
                        val interpolatedEle = previous.ele + (next.ele - previous.ele) * fillRatio
                        val interpolatedTs = previous.ts + (deltaSeconds) * fillRatio
                        val interpolatedSpeed = previous.speed + (next.speed - previous.speed) * fillRatio.toFloat()
                        // Filled readings take amag from the next reading, but SIV, batt and BPM
                        // from the previous one.
                        outReadings.add(BKReading(
                            interpolatedTs,
                            previous.SIV,
                            previous.batt,
                            next.amag,
                            interpolatedLat,
                            interpolatedLon,
                            interpolatedEle,
                            interpolatedSpeed,
                            previous.BPM
                        ))
                    }
                }
                outReadings.add(next)
            }
            return outReadings
        }

        /**
         * Splits a sync into separate lists wherever consecutive timestamps are more than 300 s
         * apart. Each reading goes into exactly one list, in its original order, and there is
         * always at least one list. For timestamps 0, 10 and 400, the result is [[0, 10], [400]].
         * An empty input throws at readings[0].
         */
        fun separateSyncReadingsByPause(readings: List<BKReading>): MutableList<MutableList<BKReading>> {
            // ==========================================
            // DETECT SEPARATE SESSIONS IN A PAUSE
            // ==========================================
            Timber.d("NZN_RBLE: \tSTARTING SPLIT SESSION detection for sync of ${readings.count()} readings")
            val sessionBreakToleranceSeconds = 300.0 // Account for 5 mins pause per session break
            var breaksCount = 0
            val sessions = mutableListOf( mutableListOf<BKReading>() )
            var previousTS = readings[0].ts
            readings.forEachIndexed { idx, reading ->
                val rideStopped = (reading.ts - previousTS) > sessionBreakToleranceSeconds
                if (rideStopped) {
                    breaksCount += 1
                    sessions.add(mutableListOf<BKReading>())
                    val pauseMin = String.format("%.1f", (reading.ts - previousTS) / 60)
                    Timber.d("NZN_RBLE: \tSPLITTING SESSION resumed at $idx wasStoppedFor: $pauseMin mins")
                }
                // breaksCount always equals the index of the list added last, so each reading goes
                // into the newest segment.
                sessions[breaksCount].add(reading)
                previousTS = reading.ts
            }
            return sessions
        }
    }
}
