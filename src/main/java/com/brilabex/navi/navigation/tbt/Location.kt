/*
 * Holds turn distance, unit, target distance and eta as strings, all empty by default.
 */
package com.brilabex.navi.navigation.tbt

data class Location(
        var turnDist: String = "",
        var turnDistUnit: String = "",
        var dist2Target: String = "",
        var eta: String = ""
)
