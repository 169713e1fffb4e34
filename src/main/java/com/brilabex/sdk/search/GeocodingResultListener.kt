package com.brilabex.sdk.search

/**
 * Single-result callback pair: one success or one error call.
 */
interface GeocodingResultListener {

    /**
     * Called when GeocodingResult is successfully found.
     *
     * @param geocodingResult The result data.
     */
    fun onGeocodingResult(geocodingResult: GeocodingResult)

    /**
     * Called on failure; status describes the error.
     */
    fun onGeocodingResultError(status: ResultStatus)
}
