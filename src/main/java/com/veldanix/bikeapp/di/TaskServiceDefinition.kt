/*
 * Produces CuoValidationService, taking the user profile repository, resolver repository and
 * logger from the container by type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.CuoValidationService
import org.koin.core.definition.Definition

val TaskServiceDefinition: Definition<CuoValidationService> = {
    CuoValidationService(
        userProfileRepository = get(),
        resolverRepository = get(),
        logger = get()
    )
}
