/*
 * Builds UserProfileService from the RealmManager and UserProfileRepository bound in Koin. It is
 * registered as a single, so this runs once per Koin instance and ignores any passed parameters.
 */
package com.veldanix.bikeapp.di

import account.UserProfileService
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataRepositoryFactory : Function2<Scope, ParametersHolder, UserProfileService> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = UserProfileService(
        realmDb = scope.get<RealmManager>(),
        userRepository = scope.get<UserProfileRepository>(),
    )
}
