package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.NavigationAnalyticsHandler
import com.brilabex.navi.BrilabexEventHandler
import org.koin.core.definition.Definition

/**
 * Registered under BrilabexEventHandler, so handlers requested by that interface get this analytics
 * implementation. All four arguments are resolved by type.
 */
val EventNotifierDefinition: Definition<BrilabexEventHandler> = {
    NavigationAnalyticsHandler(
        appSettings = get(),
        billingRepository = get(),
        garageEntryRepository = get(),
        analyticsLogger = get()
    )
}
