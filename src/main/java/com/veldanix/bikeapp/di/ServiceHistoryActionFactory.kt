/*
 * Builds an AddServiceBookletEntryAction from scope dependencies. Authentication goes through an
 * AuthenticateFunction over the user profile repository, and entries are written to the backend by
 * a ServiceHistoryWriterImpl that uses the resolved BikeBackendApi. The history loader, logger and
 * analytics logger are resolved from the scope, and the parameters holder is ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceHistoryActionFactory : (Scope, ParametersHolder) -> AddServiceBookletEntryAction {
    companion object {
        /**
         * Stateless; dependencies are resolved afresh on every invoke.
         */
        val instance = ServiceHistoryActionFactory()
    }
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddServiceBookletEntryAction {
        val api = scope.get<BikeBackendApi>()
        return AddServiceBookletEntryAction(
            authenticate = AuthenticateFunction(scope.get<UserProfileRepository>()),
            createEntryInBackend = ServiceHistoryWriterImpl(api),
            loadServiceHistoryAction = scope.get<LoadServiceHistoryAction>(),
            logger = scope.get<AppLogger>(),
            analytics = scope.get<AnalyticsLogger>())
    }
}
