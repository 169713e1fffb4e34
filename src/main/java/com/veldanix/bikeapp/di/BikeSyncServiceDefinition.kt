/*
 * Builds a BikeSyncService for Koin by resolving its five collaborators from the scope at the time
 * the definition runs, and ignores the passed parameters. Resolution order is irrelevant here, but
 * each type must be registered in the scope, or Koin throws when it resolves it.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GarageService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BikeSyncServiceDefinition : (Scope, ParametersHolder) -> BikeSyncService {
    override fun invoke(scope: Scope, params: ParametersHolder): BikeSyncService {
        // The backend API instance is handed over as the resolverRepository argument.
        return BikeSyncService(
            userProfileRepository = scope.get<UserProfileRepository>(),
            garageEntriesRepository = scope.get<GarageEntryRepository>(),
            logger = scope.get<AppLogger>(),
            resolverRepository = scope.get<BikeBackendApi>(),
            garageService = scope.get<GarageService>()
        )
    }
}
