package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateOf

/**
 * Each selection is held in Compose state, so composables that read a getter recompose when its
 * setter runs. The three are independent: setting the country leaves region and category
 * unchanged.
 */
class SelectionState {
    private val selectedCountry = mutableStateOf<String?>(null)
    private val selectedRegion = mutableStateOf<String?>(null)
    private val selectedCategory = mutableStateOf<String?>(null)

    val getSelectedCountry: String?
        get() = selectedCountry.value

    val getSelectedRegion: String?
        get() = selectedRegion.value

    val getSelectedCategory: String?
        get() = selectedCategory.value

    fun setSelectedCountry(country: String?) {
        selectedCountry.value = country
    }

    fun setSelectedRegion(region: String?) {
        selectedRegion.value = region
    }

    fun setSelectedCategory(category: String?) {
        selectedCategory.value = category
    }
}
