package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.SingleEmitter

/**
 * @param loader used to emit the result
 * @param emitter to emit when map is unloaded
 */
class UnloadMapListener(private val loader: RxMapLoader,
                        private val emitter: SingleEmitter<MapResultWrapper>
) : MapResultListener {
    override fun onMapResult(iso: String, result: MapInstaller.LoadResult) {
        // Delegates to the loader, passing Unload Map as the operation name with the ISO code and
        // result.
        loader.emitMapResult(emitter, iso, result, "Unload Map")
    }
}
