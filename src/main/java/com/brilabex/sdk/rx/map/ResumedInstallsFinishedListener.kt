/*
 * Reports each finished resumed operation as an item on an Observable and drops that map from the
 * loader's tracking.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResumedInstallDoneListener
import io.reactivex.ObservableEmitter

class ResumedInstallsFinishedListener(private val emitter: ObservableEmitter<MapResultWrapper>,
                                      private val loader: RxMapLoader
) : MapResumedInstallDoneListener {
    override fun onMapResumedInstallDone(iso: String, result: MapInstaller.LoadResult) {
        emitter.onNext(MapResultWrapper(iso, result))
        // The callback does not say whether this was an install or an update, so the iso is
        // cleared from both maps.
        loader.installingMaps.remove(iso)
        loader.updatingMaps.remove(iso)
    }
}
