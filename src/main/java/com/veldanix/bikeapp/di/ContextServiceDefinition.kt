/*
 * Builds a FeatureToggleStore from Koin's androidContext(), which needs an Android context
 * registered at Koin startup.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.FeatureToggleStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val ContextServiceDefinition: Definition<FeatureToggleStore> = {
    FeatureToggleStore(androidContext())
}
