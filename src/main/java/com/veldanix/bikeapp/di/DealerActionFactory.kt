/*
 * Builds StorePreferredDealerAction with a writer that passes the chosen dealer to
 * UserProfileRepository, with both dependencies resolved from the Koin scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DealerActionFactory : (Scope, ParametersHolder) -> StorePreferredDealerAction {
    override fun invoke(scope: Scope, params: ParametersHolder): StorePreferredDealerAction =
        StorePreferredDealerAction(DealerStoreRef(scope.get()), scope.get())

    class DealerStoreRef(private val repo: UserProfileRepository) : (Dealer?) -> Unit {
        override fun invoke(dealer: Dealer?) {
            // A null dealer is handed to setPreferredDealer unchanged.
            repo.setPreferredDealer(dealer)
        }
    }
}
