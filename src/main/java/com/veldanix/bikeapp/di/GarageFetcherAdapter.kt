package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.veldanix.bikeapp.GarageQuery2
import com.veldanix.bikeapp.services.backend.BackendApolloException
import com.veldanix.bikeapp.services.backend.createAuthenticatedClient

/**
 * Bridge implementation that fetches garage data from the backend.
 */
internal class GarageFetcherAdapter : GarageSyncAction.GarageBikesApi {

    override suspend fun fetch(accessToken: String): Result<GarageQuery2.Garage> {
        // The garage is read with the app's own GarageQuery2 (Apollo 3); a response without a
        // garage fails like any other backend error.
        return try {
            val garage = ApolloClient.createAuthenticatedClient(accessToken).query(GarageQuery2()).execute()
                .dataAssertNoErrors.garage
            if (garage != null) Result.success(garage) else Result.failure(BackendApolloException())
        } catch (e: ApolloException) {
            Result.failure(e)
        }
    }
}
