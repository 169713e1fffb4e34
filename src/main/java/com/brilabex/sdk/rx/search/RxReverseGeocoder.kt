/*
 * Adapts the callback-based reverse geocoder into RxJava Singles. reverseGeocode first wraps the
 * provider's instance callback in a Single, then flatMaps into a second Single that wraps the
 * geocoding callback. The class holds no fields, so each subscription repeats the provider lookup.
 * Provider failures reach subscribers as CoreInitException, and geocoding failures as
 * RxReverseGeocoderException carrying the error code.
 */
package com.brilabex.sdk.rx.search

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.ReverseGeocoder
import com.brilabex.sdk.search.ReverseGeocoderProvider
import com.brilabex.sdk.search.ReverseGeocodingResult
import com.brilabex.sdk.utils.Executors
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * RX wrapper of [ReverseGeocoder]
 */
class RxReverseGeocoder {

    /**
     * The executor is handed to the provider for delivering the instance callback; reverseGeocode
     * relies on the default.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<ReverseGeocoder> {
        return Single.create<ReverseGeocoder> { emitter ->
            ReverseGeocoderProvider.getInstance(object : CoreInitCallback<ReverseGeocoder> {
                override fun onInstance(reverseGeocoder: ReverseGeocoder) {
                    emitter.onSuccess(reverseGeocoder)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError drops the error if the subscriber has already disposed, instead
                    // of routing it to RxJava's global error handler.
                    emitter.tryOnError(error)
                }
            }, executor)
        }
    }

    /**
     * @see ReverseGeocoder.reverseGeocode
     */
    @JvmOverloads
    fun reverseGeocode(position: GeoCoordinates, filter: Set<ReverseGeocoder.Filter> = emptySet()): Single<List<ReverseGeocodingResult>> {
        // Nothing runs until subscription, and the geocoding request is issued only after the
        // manager instance has been emitted.
        return getManagerInstance()
                .flatMap { reverseGeocoder ->
                    Single.create<List<ReverseGeocodingResult>> { emitter ->
                        reverseGeocoder.reverseGeocode(position, filter, object : ReverseGeocoder.ReverseGeocodingResultListener {
                            override fun onReverseGeocodingResult(result: List<ReverseGeocodingResult>) {
                                emitter.onSuccess(result)
                            }

                            override fun onReverseGeocodingResultError(code: ReverseGeocoder.ErrorCode) {
                                // Wrapping the code lets subscribers read it back from the
                                // exception's error property.
                                emitter.tryOnError(RxReverseGeocoderException(code))
                            }
                        }, Executors.inPlace())
                    }
                }
    }

    /**
     * Exception thrown when some error code occurres.
     *
     * @property error the [ReverseGeocoder.ErrorCode] of the failure
     */
    class RxReverseGeocoderException(
            val error: ReverseGeocoder.ErrorCode) : Exception("Reverse geocode failed with error: $error")
}
