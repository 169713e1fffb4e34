package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Returns [MapInstaller.loadMap] function.
 *
 * @param iso A valid ISO 3166-1 Alpha-3 country code
 */
internal class LoadMapFunction(private val iso: String) : (MapInstaller) -> CompletableSource {
    /**
     * @param mapLoader [MapInstaller] used to load the map
     * @return Returns a [Completable] that completes when map is loaded successfully
     * The [Completable] will emit exception [RxMapLoaderException] if loading fails
     */
    override fun invoke(mapLoader: MapInstaller): CompletableSource {
        return Completable
            .create {
                // The load starts on each subscribe; the Completable finishes only when the
                // listener reports a result.
                mapLoader.loadMap(iso, LoadMapListener(it))
            }
    }
}
