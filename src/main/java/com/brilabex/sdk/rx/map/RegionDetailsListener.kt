/*
 * Completes a region-details Single from the installer callback: details are paired with the
 * requested ISO, while an error result becomes an exception naming that ISO.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.RegionDetails
import com.brilabex.sdk.map.listeners.MapRegionDetailsListener
import io.reactivex.SingleEmitter

class RegionDetailsListener(private val emitter: SingleEmitter<RegionDetailsWrapper>,
                            private val iso: String) : MapRegionDetailsListener {

    override fun onRegionDetails(details: RegionDetails) {
        emitter.onSuccess(RegionDetailsWrapper(iso, details))
    }

    override fun onRegionDetailsError(result: MapInstaller.LoadResult) {
        emitter.tryOnError(RxMapLoaderException("Region details for $iso", result))
    }

}
