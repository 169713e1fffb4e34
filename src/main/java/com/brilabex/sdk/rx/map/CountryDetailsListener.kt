/*
 * Completes a country-details Single from the installer callback: details are paired with the
 * requested ISO, and an error result becomes an exception naming that ISO.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.CountryDetails
import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapCountryDetailsListener
import io.reactivex.SingleEmitter

class CountryDetailsListener(private val emitter: SingleEmitter<CountryDetailsWrapper>,
                             private val iso: String) : MapCountryDetailsListener {

    override fun onCountryDetails(details: CountryDetails) {
        emitter.onSuccess(CountryDetailsWrapper(iso, details))
    }

    override fun onCountryDetailsError(result: MapInstaller.LoadResult) {
        // tryOnError skips the global error handler if the Single was already disposed.
        emitter.tryOnError(RxMapLoaderException("Country details for $iso", result))
    }

}
