/*
 * Constructs ConsentSyncService from the type-resolved settings repository and logger plus the
 * Android context.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.ConsentSyncService
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * androidContext() fails if no context was given when Koin started.
 */
val DeviceServiceDefinition2: Definition<ConsentSyncService> = {
    ConsentSyncService(
        appSettingsRepo = get(),
        platformLogger = get(),
        context = androidContext(),
    )
}
