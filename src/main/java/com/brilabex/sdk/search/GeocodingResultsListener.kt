package com.brilabex.sdk.search

/**
 * Batch counterpart of GeocodingResultListener: all matches arrive in one list.
 */
interface GeocodingResultsListener {

    /**
     * Called when GeocodingResults is successfully found.
     *
     * @param geocodingResults The result data.
     */
    fun onGeocodingResults(geocodingResults: List<GeocodingResult>)

    /**
     * Called when an error occured
     *
     * @param status Details about error that occured.
     */
    fun onGeocodingResultsError(status: ResultStatus)

}
