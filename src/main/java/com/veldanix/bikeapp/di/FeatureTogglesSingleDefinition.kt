/*
 * Builds FeatureToggles for Koin from three scope bindings: the user profile repository, the
 * FeatureToggleStore and the AppLogger; supplied parameters are ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FeatureTogglesSingleDefinition : Function2<Scope, ParametersHolder, FeatureToggles> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureToggles {
        // Lookups use the default unqualified binding and run left to right, so resolution stops
        // at the first missing type.
        return FeatureToggles(scope.get(UserProfileRepository::class, null, null),
        scope.get(FeatureToggleStore::class, null, null), scope.get(AppLogger::class, null,
                null))
    }

    companion object {
        val instance : FeatureTogglesSingleDefinition = FeatureTogglesSingleDefinition()
    }
}
