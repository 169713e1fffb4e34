/*
 * Bundles a service tile's label, image resource id and click callback.
 */
package com.veldanix.bikeapp.ui.compose.garage

data class ServiceTileData(
    val text: String,
    val image: Int,
    val onClick: () -> Unit
)
