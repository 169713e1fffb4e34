package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.route.TransitCountryInfo

/**
 * Listener for getting transit countries info
 */
interface TransitCountriesInfoListener {

    /**
     * Called when transit countries info retrieved
     */
    fun onTransitCountriesInfo(transitCountries: List<TransitCountryInfo>)
}
