/*
 * Mirrors each emitted refreshing flag straight onto the refresh indicator of the fragment's
 * swipeRefreshLayout.
 */
package com.veldanix.bikeapp.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshingCollector(private val fragment: GarageFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.swipeRefreshLayout.isRefreshing = value
    }
}
