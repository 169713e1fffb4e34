/*
 * Turns a MapInstaller into a Single that, on each subscription, starts a map update for the given
 * iso and hands the emitter to an UpdateMapListener for the outcome.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource

internal class RxMapLoaderUpdateMapFunction(
    private val iso: String,
    private val loader: RxMapLoader
) : (MapInstaller) -> SingleSource<out MapResultWrapper> {
    override fun invoke(mapLoader: MapInstaller): SingleSource<out MapResultWrapper> {
        return Single.create<MapResultWrapper> { emitter ->
            createSubscription(mapLoader, iso, loader, emitter)
        }
    }

    private fun createSubscription(
        mapLoader: MapInstaller,
        iso: String,
        loader: RxMapLoader,
        emitter: SingleEmitter<MapResultWrapper>
    ) {
        val task = mapLoader.updateMap(iso, UpdateMapListener(loader, emitter))
        loader.updatingMaps[iso] = task
        // Disposing the Single before it finishes cancels the update through the loader, keyed by
        // iso.
        emitter.setCancellable {
            loader.cancelUpdateMap(iso)
        }
    }
}
