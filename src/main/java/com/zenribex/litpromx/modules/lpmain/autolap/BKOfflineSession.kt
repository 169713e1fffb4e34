/*
 * Holds one serializable offline session: its identifiers, time span, the file name of its stored
 * readings, laps, track settings, heart rate figures, processing stage and sync stats. Readings
 * are not kept in the object and are loaded from that file on request. Equality and hashing use
 * only sessionID, the two timestamps and readingsFile, so sessions that differ only in laps or
 * stats compare equal.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class BKOfflineSession(
        val sessionID: String,
        val syncID: String,
        val deviceUDID: String,
        val startTimestamp: Double,
        val endTimestamp: Double,
        val readingsFile: String,
        val laps: MutableList<BKOfflineLap> = arrayListOf(),
        val trackConfig: BKOfflineTrackConfig = BKOfflineTrackConfig(),
        var peakBPM: UInt = 0U,
        var minBPM: UInt = 500U,
        var avgBPM: UInt = 0U,
        var processingStage: ProcessingStage = ProcessingStage.NONE,
        val syncStats: BKBinUtils.BKSyncFinished = BKBinUtils.BKSyncFinished(),
        val deviceType: String = LPSessionManager.appContext.getString(R.string.n_a)
) {
    /**
     * Each nonzero rawValue is a distinct power of two.
     */
    enum class ProcessingStage(val rawValue: Int) {
        NONE(0),
        VIEWED(1),
        UPLOADED(2),
        HAS_TRACK_OPTIONS(4),
        TRACK_APPLIED(8),
        SKIPPED(512),
        DELETED(1024)
    }
    
    /**
     * Picks the lap with the smallest lapTime; with no laps it returns a new default BKOfflineLap,
     * never null.
     */
    fun fastestLap(): BKOfflineLap = laps.sortedBy { it.lapTime }.firstOrNull() ?: BKOfflineLap()
    
    suspend fun getReadingsFromFile(from: Int, to: Int): List<BKReading> {
        return try {
            val readings = LPPersistSessions.loadReadingsDataJSON(readingsFile)!!
            // A load failure, a null result or a bad from falls into the catch and gives an empty
            // list; with 100 readings, from 10 and to 120 also give an empty list.
            if (readings.size >= to) {
                readings.subList(from, to)
            } else {
                ArrayList()
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }
    
    fun getReadingsFromArray(from: Int, to: Int, readings: List<BKReading>): List<BKReading> {
        // Has no bounds check, so a bad range throws.
        return readings.subList(from, to)
    }
    
    val rideTimeString: String get() {
        // The duration is cut to whole seconds first: 150.9 s becomes 150, which gives "2.5 mins".
        val mins = (endTimestamp - startTimestamp).toInt() / 60f
        return "%.1f mins".format(Locale.US, mins)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as BKOfflineSession
        
        if (startTimestamp != other.startTimestamp) return false
        if (endTimestamp != other.endTimestamp) return false
        if (sessionID != other.sessionID) return false
        if (readingsFile != other.readingsFile) return false
        
        return true
    }
    
    /**
     * Uses the same four fields as equals, so equal sessions hash alike.
     */
    override fun hashCode(): Int {
        var result = sessionID.hashCode()
        result = 31 * result + startTimestamp.hashCode()
        result = 31 * result + endTimestamp.hashCode()
        result = 31 * result + readingsFile.hashCode()
        return result
    }
}
