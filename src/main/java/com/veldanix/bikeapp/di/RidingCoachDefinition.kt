package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSessionService
import org.koin.core.definition.Definition

/**
 * Single definition that builds the RidingCoachSessionService.
 */
internal val RidingCoachDefinition: Definition<RidingCoachSessionService> = {
    RidingCoachSessionService(
        appSettingsRepository = get(),
        rcSessionsRepository = get(),
        logger = get()
    )
}
