/*
 * Draws the grid cell at a given index as a ServiceTile for the matching entry, filling a lazy
 * grid's index-based item content slot.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GridItemContent(
    private val items: List<ServiceTileData>
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        ServiceTile(data = items[index])
    }
}
