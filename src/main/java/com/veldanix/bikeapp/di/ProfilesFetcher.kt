package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.EngineProfilesApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.ProfilesQuery

/**
 * Adapts the backend client to EngineProfilesApi so the sync action gets a Kotlin Result.
 */
class ProfilesFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : EngineProfilesApi {
    override suspend fun fetchProfiles(articleId: String, locale: String): Result<List<ProfilesQuery.Profile>> =
        ResultConverter.toKotlinResult(bikeBackendApi.fetchProfiles(articleId, locale))
}
