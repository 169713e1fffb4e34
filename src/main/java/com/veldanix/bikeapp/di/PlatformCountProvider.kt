package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource

/**
 * Supplies LoadBikeModelByVinAction's brand ID; each call creates a new DefaultBrandNameSource and
 * asks it.
 */
internal object PlatformCountProvider : LoadBikeModelByVinAction.AppBrandingProvider {
    override suspend fun fetchBrandId(): Int = DefaultBrandNameSource().getBrandId()
}
