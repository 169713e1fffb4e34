/*
 * Holds a nullable current location and a set of names as Compose state, so readers recompose
 * whenever either one changes.
 */
package com.veldanix.bikeapp

import android.location.Location
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LocationState {
    var location by mutableStateOf<Location?>(null)
    var names by mutableStateOf(setOf<String>())

    /**
     * Each update assigns a new set, which is how Compose detects the change.
     */
    fun addName(name: String) {
        names = names + name
    }

    fun removeName(name: String) {
        names = names - name
    }
}
