/*
 * Forwards each detect-country callback to the loader, which builds the Single's outcome from the
 * reported ISO and load result.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.SingleEmitter

class DetectCountryResultListener(private val loader: RxMapLoader,
                                  private val emitter: SingleEmitter<DetectCountryResultWrapper>) : MapResultListener {

    override fun onMapResult(mapIso: String, result: MapInstaller.LoadResult) {
        loader.emitDetectCountryResult(emitter, mapIso, result)
    }
}
