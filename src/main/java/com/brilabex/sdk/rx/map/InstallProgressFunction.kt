package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.utils.Executors
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Returns [MapInstaller.addMapProgressInstallListener] function
 *
 * @param iso A valid ISO 3166-1 Alpha-3 country code to observe, null to observe all maps
 */
internal class InstallProgressFunction(private val iso: String?) : (MapInstaller) -> ObservableSource<out MapInstallProgress> {
    /**
     * @param mapLoader [MapInstaller] the progress listener is registered at
     * @return Returns a [Observable] that will emit [MapInstallProgress] on install progress
     */
    override fun invoke(mapLoader: MapInstaller): ObservableSource<out MapInstallProgress> {
        return Observable.create<MapInstallProgress> {
            // Each subscription gets its own listener, so removing it on dispose affects only this
            // subscriber.
            val listener = InstallProgressListener(iso, it)
            mapLoader.addMapProgressInstallListener(listener, Executors.inPlace())
            // Disposing unregisters the listener; otherwise the installer would keep holding this
            // listener and its emitter.
            it.setCancellable {
                mapLoader.removeMapProgressInstallListener(listener)
            }
        }
    }
}
