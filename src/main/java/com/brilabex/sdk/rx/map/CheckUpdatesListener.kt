/*
 * Forwards each map-list callback to the loader, which turns the ISO list and load result into the
 * check-updates Single's outcome.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapListResultListener
import io.reactivex.SingleEmitter

class CheckUpdatesListener(private val loader: RxMapLoader,
                           private val emitter: SingleEmitter<CheckUpdateResultWrapper>) : MapListResultListener {

    override fun onMapListResult(mapIsos: List<String>, result: MapInstaller.LoadResult) {
        loader.emitCheckUpdateResult(emitter, mapIsos, result)
    }
}
