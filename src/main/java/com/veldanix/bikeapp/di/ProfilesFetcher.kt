/*
 * Fetches engine profiles from the backend at the given href for GarageSyncAction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.EngineProfilesApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.ProfilesQuery

class ProfilesFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : EngineProfilesApi {
    /**
     * On success the profiles go through toList to match the List type; failures keep their error.
     */
    override suspend fun fetch(accessToken: String, href: String): Result<List<ProfilesQuery.Profile>> =
        bikeBackendApi.getProfiles(accessToken, href).toKotlinResult().map { it.toList() }
}
