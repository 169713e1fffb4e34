/*
 * Given an installer, requests the available countries with the stored installed flag and exposes
 * the result as a Single. Disposing the Single cancels the request object the installer returned.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

internal class GetCountriesFunction(private val installed: Boolean,
                                    private val loader: RxMapLoader) : Function1<MapInstaller, SingleSource<out List<String>>> {

    override fun invoke(mapLoader: MapInstaller): SingleSource<out List<String>> = Single.create<List<String>> { emitter ->
        val availableCountries = mapLoader.getAvailableCountries(installed, AvailableCountriesListener(emitter, loader))
        emitter.setCancellable { availableCountries.cancel() }
    }

}
