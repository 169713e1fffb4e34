/*
 * Builds a PreferredDealerClearer whose store function is clearPreferredDealer, bound to the
 * UserProfileRepository resolved at build time, so calls reach that repository instance directly.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreferredDealerActionFactory : (Scope, ParametersHolder) -> PreferredDealerClearer {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreferredDealerClearer = PreferredDealerClearer(
        storePreferredDealer = scope.get<UserProfileRepository>()::clearPreferredDealer,
    )

    companion object {
        val instance: PreferredDealerActionFactory = PreferredDealerActionFactory()
    }
}
