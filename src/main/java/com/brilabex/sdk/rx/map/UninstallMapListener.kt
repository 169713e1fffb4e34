package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.SingleEmitter

/**
 * @param loader used to emit the result
 * @param emitter to emit when map is uninstalled
 */
class UninstallMapListener(private val loader: RxMapLoader,
                           private val emitter: SingleEmitter<MapResultWrapper>
): MapResultListener {
    override fun onMapResult(iso: String, result: MapInstaller.LoadResult) {
        // Result handling goes through the loader, the same path unload and update results take.
        loader.emitMapResult(emitter, iso, result, "Uninstall Map")
    }
}
