/*
 * Creates the dealer loading action from a fetch lambda and a preferred dealer setter bound to the
 * user profile repository.
 */
package com.veldanix.bikeapp.di

import android.location.Location
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.backend.dealerservice.DealerFetcher
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadDealersDefinition : (Scope, ParametersHolder) -> LoadDealersAction {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadDealersAction {
        // Each fetch resolves the Android context and logger again and passes a fixed "5" plus the
        // optional location to fetchDealers; the setter reference is bound to the repository
        // instance resolved here.
        return LoadDealersAction(
            { country: String, location: Location? -> DealerFetcher.fetchDealers(scope.androidContext(), country, "5", location, scope.get<AppLogger>()) },
            storePreferredDealer = scope.get<UserProfileRepository>()::setPreferredDealer,
            logger = scope.get<AppLogger>()
        )
    }
}
