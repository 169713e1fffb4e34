/*
 * Creates BackendBikeService with only the user profile repository, which Koin resolves by type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.backend.BackendBikeService
import org.koin.core.definition.Definition

val BackendSyncServiceDefinition: Definition<BackendBikeService> = {
    BackendBikeService(
        userProfileRepository = get()
    )
}
