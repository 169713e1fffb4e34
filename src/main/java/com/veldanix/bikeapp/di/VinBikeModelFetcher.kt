package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.mob.resolver.datamodel.BikeModel

// Fetches the model pair from the backend and hands on only the BikeModel.
internal class VinBikeModelFetcher(
    private val repository: com.veldanix.bikeapp.repo.BikeBackendApi,
) : LoadBikeModelByVinAction.BikeModelFetcher {
    override suspend fun invoke(
        token: String,
        articleNumber: String,
    ): Result<BikeModel, Exception> =
        // Only the second element of the pair is kept.
        when (val result = repository.findBikeModel(articleNumber)) {
            is Result.Success -> Result.success(result.value.second) // BikeModel
            is Result.Failure -> Result.failure(result.error)
        }
}
