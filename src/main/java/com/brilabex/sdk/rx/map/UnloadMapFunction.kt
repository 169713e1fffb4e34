package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Returns [MapInstaller.unloadMap] function
 *
 * @param iso A valid ISO 3166-1 Alpha-3 country code
 * @param loader [RxMapLoader] used to emit the result
 */
internal class UnloadMapFunction(private val iso: String, private val loader: RxMapLoader) :
    (MapInstaller) -> SingleSource<out MapResultWrapper> {
    /**
     * @param mapLoader [MapInstaller] used to unload the map
     * @return Returns a [SingleSource] that will emit [MapResultWrapper] when map is unloaded
     */
    override fun invoke(mapLoader: MapInstaller): SingleSource<out MapResultWrapper> {
        return Single
            .create<MapResultWrapper> {
                // Unload starts once per subscription; the Single resolves only when the listener
                // hands the result to the loader.
                mapLoader.unloadMap(iso, UnloadMapListener(loader, it))
            }
    }
}
