package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.CountryDetails
import com.brilabex.sdk.map.MapInstaller

/** Receives the details of a country, or the error result. */
interface MapCountryDetailsListener {
    fun onCountryDetails(details: CountryDetails)
    fun onCountryDetailsError(result: MapInstaller.LoadResult)
}
