/*
 * Completes a map-status Single. A Success result emits the status paired with the requested ISO.
 * Any other result errors with an exception naming that ISO, and the status is ignored.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapStatusListener
import io.reactivex.SingleEmitter

class MapStatusResultListener(private val emitter: SingleEmitter<MapStatusWrapper>,
                              private val iso: String) : MapStatusListener {

    override fun onStatusFetched(result: MapInstaller.LoadResult, status: MapInstaller.MapStatus) {
        when (result) {
            MapInstaller.LoadResult.Success -> emitter.onSuccess(MapStatusWrapper(iso, status))
            else -> emitter.tryOnError(RxMapLoaderException("Map status for $iso", result))
        }
    }

}
