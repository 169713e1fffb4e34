/*
 * Builds the ManualService for owner manuals, giving it a notifier, a directory inside the app's
 * files folder and a lookup function. The lookup fetches the user profile repository from the
 * scope only when it runs, checks the stored auth result, and either returns an authentication
 * failure or runs an authenticated GraphQL query for the product's manuals.
 */
package com.veldanix.bikeapp.di

import com.apollographql.apollo3.ApolloClient
import com.veldanix.bikeapp.OwnerManualsQuery
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.services.backend.createAuthenticatedClient
import com.veldanix.bikeapp.util.manuals.ManualNotificationService
import com.veldanix.bikeapp.util.manuals.ManualService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.io.File

object OwnersManualsFactory :
    Function2<Scope, ParametersHolder, ManualService> {
    override fun invoke(scope: Scope, params: ParametersHolder): ManualService {
        // The path ends with a separator, so file names can be appended to it directly.
        return ManualService(
            notifier = ManualNotificationService(scope.androidContext()),
            manualDirectoryPath = scope.androidContext().filesDir.absolutePath + File.separator + "owners_manuals" + File.separator,
            getOwnersManualForArticleId = { productSysno: String ->
                val userProfileRepository = scope.get<UserProfileRepository>()
                val authResult = userProfileRepository.fetchAuthResult()
                val token = authResult.token
                if (authResult.isFailed || token == null) {
                    // Return error result for authentication failures
                    Result.failure(
                        AuthenticationFailure(authResult)
                    )
                } else {
                    // The product id given to the lookup is passed straight into the query.
                    val query = OwnerManualsQuery(productSysno)
                    // A new client is built on each lookup, using the token fetched just before.
                    val client = ApolloClient.createAuthenticatedClient(token)
                    // execute is a suspend call, and any exception it throws leaves the lambda
                    // instead of becoming a Result.failure.
                    val response = client.query(query).execute()
                    // No data or no product answers an empty list.
                    Result.success(response.data?.product?.ownerManuals.orEmpty())
                }
            }
        )
    }
}
