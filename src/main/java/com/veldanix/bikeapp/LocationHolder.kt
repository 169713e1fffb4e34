package com.veldanix.bikeapp

import android.location.Location

/** Holds a location the dealer search measures distances from; null until one is set. */
class LocationHolder {
    var location: Location? = null
}
