/*
 * Given an installer, starts country detection for one region and exposes it as a Single whose
 * disposal cancels the installer task.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

internal class DetectCurrentCountryFunction(private val regionIso: String,
                                            private val loader: RxMapLoader) : Function1<MapInstaller, SingleSource<out DetectCountryResultWrapper>> {

    override fun invoke(mapLoader: MapInstaller): SingleSource<out DetectCountryResultWrapper> = Single.create<DetectCountryResultWrapper> { emitter ->
        val task: MapInstaller.Task = mapLoader.detectCurrentCountry(regionIso, DetectCountryResultListener(loader, emitter))
        // Registered once the task exists, so disposing the Single stops the detection.
        emitter.setCancellable { task.cancel() }
    }

}
