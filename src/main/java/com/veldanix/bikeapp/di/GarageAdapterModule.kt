/*
 * Adds a Koin factory for BikeListAdapter to a scope, so each lookup gets a new adapter from
 * GarageAdapterFactory.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeListAdapter
import org.koin.dsl.ScopeDSL

object GarageAdapterModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            factory<BikeListAdapter>(definition = GarageAdapterFactory)
        }
    }
}
