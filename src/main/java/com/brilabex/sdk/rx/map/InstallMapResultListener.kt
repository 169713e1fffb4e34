/*
 * Forwards each install callback to the loader with the label "Install Map", letting it turn the
 * ISO and load result into the Single's outcome.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.SingleEmitter

class InstallMapResultListener(private val loader: RxMapLoader,
                               private val emitter: SingleEmitter<MapResultWrapper>) : MapResultListener {

    override fun onMapResult(mapIso: String, result: MapInstaller.LoadResult) {
        loader.emitMapResult(emitter, mapIso, result, "Install Map")
    }
}
