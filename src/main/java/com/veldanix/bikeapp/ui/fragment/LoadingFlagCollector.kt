/*
 * Calls triggerBikeRefresh on the fragment for each true emission; false values do nothing.
 */
package com.veldanix.bikeapp.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFlagCollector(private val fragment: GarageFragment) :
  FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    if (value) {
      fragment.triggerBikeRefresh()
    }
  }
}
