package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException

// Fetches the model pair from the backend and hands on only the BikeModel.
internal class VinBikeModelFetcher(
    private val repository: com.veldanix.bikeapp.repo.BikeBackendApi,
) : LoadBikeModelByVinAction.BikeModelFetcher {
    override suspend fun fetchBikeModel(
        brandId: String,
        modelId: String,
    ): Result<BikeModel, Throwable> {
        // Only the second element of the pair is kept. The call sits outside the try, so its own
        // exceptions propagate.
        val result = repository.fetchBikeModelPair(brandId, modelId)
        return try {
            when (result) {
                is Result.Success -> Result.success(result.value.second) // BikeModel
                is Result.Failure -> Result.failure(result.error)
            }
        } catch (e: Throwable) {
            // Any throwable that is not a ResolverException is rethrown, so only resolver errors
            // become failures.
            if (e !is ResolverException) throw e
            Result.failure(e)
        }
    }
}
