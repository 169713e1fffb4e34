/*
 * Builds a RidingCoachInitializer: seven collaborators are resolved from Koin by parameter type,
 * and applicationContext comes from androidContext(); creation fails if any is unregistered.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.ridingcoach.RidingCoachInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val RidingCoachHelperDefinition: Definition<RidingCoachInitializer> = {
    RidingCoachInitializer(
        appSettingsRepository = get(),
        loginManager = get(),
        userProfileRepository = get(),
        logger = get(),
        appStateSyncService = get(),
        setSessionStateAction = get(),
        deleteRcSessionAction = get(),
        applicationContext = androidContext()
    )
}
