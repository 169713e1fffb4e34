package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Returns [MapInstaller.installMap] function. The running task is registered in the loader's installing maps
 *
 * @param iso A valid ISO 3166-1 Alpha-3 country code
 * @param loader [RxMapLoader] that keeps track of the installation and cancels it on dispose
 */
internal class InstallMapFunction(private val iso: String, private val loader: RxMapLoader) :
    (MapInstaller) -> SingleSource<out MapResultWrapper> {
    /**
     * @param mapLoader [MapInstaller] used to install the map
     * @return Returns a [SingleSource] that will emit [MapResultWrapper] with the install result
     */
    override fun invoke(mapLoader: MapInstaller): SingleSource<out MapResultWrapper> {
        return Single
            .create<MapResultWrapper> {
                val data = mapLoader.installMap(iso, InstallMapResultListener(loader, it))
                // Storing the task under its ISO code lets the loader cancel it later by code;
                // assigning again for the same code replaces the earlier entry.
                loader.installingMaps[iso] = data
                // Disposing cancels by ISO code through the loader rather than through the task
                // object.
                it.setCancellable { loader.cancelInstallMap(iso) }
            }
    }
}
