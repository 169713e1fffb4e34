/*
 * Builds AppStateSyncService from seventeen container-resolved dependencies plus the Android
 * context, so creating it makes Koin look up every one of those bindings first.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.AppStateSyncService
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Each get() resolves by the parameter's type at creation, so any missing binding fails this
 * service, while androidContext reads the start-up context.
 */
val NavigationServiceDefinition: Definition<AppStateSyncService> = {
    AppStateSyncService(
        garageEntryRepository = get(),
        bikeModelDataRepository = get(),
        userProfileRepository = get(),
        ccuDeviceRepository = get(),
        rcSessionRepository = get(),
        featureToggles = get(),
        logger = get(),
        deviceTracker = get(),
        cuoFirmwareService = get(),
        claimCuAction = get(),
        changeDeviceIdAction = get(),
        setFirmwareUpdateAvailableAction = get(),
        cuoValidationService = get(),
        changeVinAction = get(),
        validateConnectivityUnitAction = get(),
        androidContext = androidContext(),
        appSettings = get(),
        billingRepository = get(),
    )
}
