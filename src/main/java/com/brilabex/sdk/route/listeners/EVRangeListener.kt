package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.EVECode

/**
 * EV Range Listener allows handle Brilabex Drive SDK notifications related to EV Range - isochronological lines.
 */
interface EVRangeListener {

    /**
     * @param isochrones computed isochrones(isochronological lines)
     */
    fun onEVRangeComputed(isochrones: List<List<GeoCoordinates>>)


    /**
     * Error during compute for EV range
     */
    fun onEVRangeError(ecode: EVECode)
}
