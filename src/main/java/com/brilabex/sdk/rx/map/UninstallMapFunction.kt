package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Returns [MapInstaller.uninstallMap] function
 *
 * @param iso A valid ISO 3166-1 Alpha-3 country code
 * @param loader [RxMapLoader] used to emit the result
 */
internal class UninstallMapFunction(private val iso: String, private val loader: RxMapLoader) :
    (MapInstaller) -> SingleSource<out MapResultWrapper> {
    /**
     * @param mapLoader [MapInstaller] used to uninstall the map
     * @return Returns a [SingleSource] that will emit [MapResultWrapper] when map is uninstalled
     */
    override fun invoke(mapLoader: MapInstaller): SingleSource<out MapResultWrapper> {
        return Single.create<MapResultWrapper> {
            // The returned task is kept so disposing cancels this uninstall directly; unlike
            // install, nothing is tracked in the loader.
            val task = mapLoader.uninstallMap(iso, UninstallMapListener(loader, it))
            it.setCancellable { task.cancel() }
        }
    }
}
