package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.SingleEmitter

/**
 * @param loader used to emit the result
 * @param emitter to emit when map is updated
 */
class UpdateMapListener(private val loader: RxMapLoader,
                        private val emitter: SingleEmitter<MapResultWrapper>
) : MapResultListener {
    override fun onMapResult(iso: String, result: MapInstaller.LoadResult) {
        // Shares the loader's result path with uninstall and unload, passing Update map as the
        // operation name.
        loader.emitMapResult(emitter, iso, result, "Update map")
    }
}
