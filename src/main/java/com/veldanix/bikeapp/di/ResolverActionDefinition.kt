/*
 * Supplies a Koin factory for SelectBikeModelAction that wires it to the profile repository's auth
 * lookup, a backend bike-model fetcher and a brand-id source. Each invocation resolves
 * BikeBackendApi, UserProfileRepository and the platform dependency from the current scope.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.SelectBikeModelAction
import com.veldanix.bikeapp.actions.SelectBikeModelAction.BikeModelSource
import com.veldanix.bikeapp.actions.SelectBikeModelAction.BrandSource
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.resolver.datamodel.BikeModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResolverActionDefinition {

    /**
     * Stateless; each call builds a fresh DefaultBrandNameSource and returns its brand id.
     */
    object CountProvider : BrandSource {
        override suspend fun fetchBrandId(): Int =
            DefaultBrandNameSource().getBrandId()
    }

    val instance: Scope.(ParametersHolder) -> SelectBikeModelAction = {

        val backendApi = get<BikeBackendApi>()
        val userProfileRepository = get<UserProfileRepository>()

        val bikeModelFetcher = object : BikeModelSource {
            // The token argument is ignored and only bikeId reaches the backend. On success only
            // the second component of the fetched value is kept, and on failure the same exception
            // is passed through unchanged.
            override suspend fun fetchBikeModel(
                token: String,
                bikeId: String,
            ): Result<BikeModel, Exception> =
                when (val fetched = backendApi.findBikeModel(bikeId)) {
                    is Result.Success -> Result.success(fetched.value.second)
                    is Result.Failure -> Result.failure(fetched.error)
                }
        }
        SelectBikeModelAction(
            authenticate = userProfileRepository::fetchAuthResult,
            fetchBikeModelFromBackend = bikeModelFetcher,
            getAppBranding = CountProvider,
            platform = get())
    }
}
