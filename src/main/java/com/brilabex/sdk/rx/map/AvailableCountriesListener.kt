/*
 * Turns a map-list callback into one RxJava Single result for the available-countries query.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapListResultListener
import io.reactivex.SingleEmitter

class AvailableCountriesListener(private val emitter: SingleEmitter<List<String>>,
                                 private val loader: RxMapLoader
) : MapListResultListener {

    override fun onMapListResult(mapIsos: List<String>, result: MapInstaller.LoadResult) {
        when (result) {
            MapInstaller.LoadResult.Success -> emitter.onSuccess(mapIsos)
            else -> if (loader.isFailure(result)) {
                emitter.tryOnError(RxMapLoaderException("Available countries", result))
            } else {
                emitter.onSuccess(emptyList<String>())
            }
        }
    }
}
