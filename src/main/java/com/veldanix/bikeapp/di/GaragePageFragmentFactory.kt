/*
 * Koin definition that builds a GaragePageFragment and hands it a garage entry id taken from the
 * injected parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GaragePageFragmentFactory : Function2<Scope, ParametersHolder, GaragePageFragment> {
    override fun invoke(scope: Scope, params: ParametersHolder): GaragePageFragment =
        GaragePageFragment().apply {
            // The caller must inject a Long as the first parameter.
            setGarageEntryId(params.elementAt<Long>(0, Long::class))
        }
}
