/*
 * Serves as the ingestion callback. When laps exist it writes a debug line with the lap count,
 * fastest lap, ride time and peak BPM; otherwise it writes a placeholder line.
 */
package com.zenribex.litpromx.modules.lpmain.session

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession

import timber.log.Timber

// Logs a summary of the analyzed offline session once ingestion is done.
internal object SyncedSessionLogger: (BKOfflineSession) -> Unit {
    override fun invoke(sess: BKOfflineSession) {
        // fastestLap() is only called when at least one lap exists.
        if (sess.laps.size > 0) {
            Timber.d("NZN_RBLE:  RBOfflineSession Analyzed laps: ${sess.laps.size} and fastestLap of:${sess.fastestLap().lapTimeString} and rideTime of ${sess.rideTimeString}.  Peak BPM was ${sess.peakBPM}")
        } else {
            Timber.d("NZN_RBLE:  NEED TO STILL SAVE THIS FOR SERVER PROCESSING!!")
        }
    }
}
