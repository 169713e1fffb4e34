package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.listeners.MapInstallProgressListener
import io.reactivex.ObservableEmitter

/**
 * @param iso    A valid ISO 3166-1 Alpha-3 country code to observe, null to observe all maps
 * @param emitter to emit the [MapInstallProgress]
 */
class InstallProgressListener(
    private val iso: String?,
    private val emitter: ObservableEmitter<MapInstallProgress>
) : MapInstallProgressListener {
    override fun onMapInstallProgress(mapIso: String, total: Long, progress: Long) {
        // A null iso passes progress for every map; otherwise progress reported for other codes is
        // dropped.
        if (iso == null || iso == mapIso)
            emitter.onNext(MapInstallProgress(mapIso, total, progress))
    }
}
