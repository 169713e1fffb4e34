/*
 * Builds GarageService, resolving its user profile repository and logger by type from the
 * container.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.backend.GarageService
import org.koin.core.definition.Definition

val BackendSessionDefinition: Definition<GarageService> = {
    GarageService(
        userProfileRepository = get(),
        logger = get()
    )
}
