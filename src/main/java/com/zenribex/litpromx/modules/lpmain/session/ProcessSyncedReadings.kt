/*
 * Forwards readings synced from the connected device to the offline ingester, keyed by the
 * connected device's UDID and labelled "RaceBox".
 */
package com.zenribex.litpromx.modules.lpmain.session

import com.zenribex.litpromx.modules.lpmain.autolap.BKBinUtils
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.models.BKReading

// Hands the synced readings of the connected RaceBox to the offline ingester.
internal suspend fun processSyncedReadings(
    service: RBBLEService,
    readings: List<BKReading>,
    syncFinished: BKBinUtils.BKSyncFinished
)  {
    // The analyzed session goes to SyncedSessionLogger as the callback, so this function returns
    // nothing to its caller.
    BKOfflineIngester.addGenericData(
        service.deviceUDIDForConnectedPerp(),
        readings,
        syncFinished = syncFinished,
        deviceInfo = "RaceBox",
        callback = SyncedSessionLogger
    )
}
