/*
 * Reverse-geocodes a coordinate into platform Address objects, building a new Geocoder with the
 * given locale on every call.
 */
package com.veldanix.bikeapp.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale

class AddressGeocoder(
    private val context: Context,
    private val locale: Locale
) : AddressLookup {

    override fun geocode(latitude: Double, longitude: Double, maxResults: Int): List<Address>? {
        val geocoder = Geocoder(context, locale)
        return try {
            geocoder.getFromLocation(latitude, longitude, maxResults)
        } catch (e: IOException) {
            // An IOException, such as an unreachable geocoding service, becomes null; any other
            // exception reaches the caller.
            null
        }
    }
}
