/*
 * Looks up a VIN through BikeBackendApi and converts the returned bike into its article number,
 * keeping the error as a ResolverException failure.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.mob.resolver.exceptions.ResolverException

internal class VinArticleNumberLookup(
    private val bikeBackendApi: BikeBackendApi
) : AddBikeAction.ArticleIdForVinProvider {
    override suspend fun invoke(
        token: String,
        vin: String
    ): Result<String, ResolverException> {
        // This call sits outside the try, so any exception it throws propagates to the caller
        // unchanged.
        val result = bikeBackendApi.getBikeForVin(token, vin)
        return try {
            when (result) {
                is Result.Failure -> Result.failure(result.error)
                is Result.Success -> Result.success(result.value.articleNumber())
            }
        } catch (e: Throwable) {
            // Only a ResolverException raised while unpacking, for example from articleNumber(),
            // becomes a failure Result. Any other throwable is rethrown.
            if (e !is ResolverException) throw e
            Result.failure(e)
        }
    }
}
