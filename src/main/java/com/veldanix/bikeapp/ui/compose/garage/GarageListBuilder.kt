/*
 * Renders one GarageBikeSummary row per bike in a lazy list, and every row shares the same click
 * callback.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.lazy.LazyListScope
import com.veldanix.bikeapp.BikeScreenState

internal class GarageListBuilder(
    private val bikes: List<BikeScreenState>,
    private val onClick: () -> Unit
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // With a null key, Compose tracks rows by their index position. An empty bike list adds no
        // rows.
        lazyColumn.items(
            count = bikes.size,
            key = null,
            contentType = { null }
        ) { index ->
            GarageBikeSummary(bikes[index], onClick)
        }
    }
}
