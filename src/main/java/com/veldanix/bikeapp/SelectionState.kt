/*
 * Keeps three nullable strings in Compose state, each read through a property and written through
 * a setter.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateOf

class SelectionState {
    private val selectedCountry = mutableStateOf<String?>(null)
    private val selectedRegion = mutableStateOf<String?>(null)
    private val selectedCategory = mutableStateOf<String?>(null)

    /**
     * The public names differ from the fields: this reads selectedCountry, expiryDate reads
     * selectedRegion, type reads selectedCategory. The setters write the same pairs.
     */
    val roadsideAssistanceCountryCode: String?
        get() = selectedCountry.value

    val expiryDate: String?
        get() = selectedRegion.value

    val type: String?
        get() = selectedCategory.value

    fun setRoadsideAssistanceCountryCode(country: String?) {
        selectedCountry.value = country
    }

    fun setExpiryDate(region: String?) {
        selectedRegion.value = region
    }

    fun setRoadSideAssistanceType(category: String?) {
        selectedCategory.value = category
    }
}
