/*
 * Passes each non-null AppException from the flow to garageViewModel.setRootState; null emissions
 * are dropped.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.AppException
import kotlinx.coroutines.flow.FlowCollector

internal class GarageItemCollector(private val fragment: GarageFragment) : FlowCollector<AppException?> {

    override suspend fun emit(value: AppException?) {
        value?.let { fragment.garageViewModel.setRootState(it) }
    }
}
