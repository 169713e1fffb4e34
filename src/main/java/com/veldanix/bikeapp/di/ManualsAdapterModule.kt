/*
 * Adds a Koin factory for BikeFilterCategoryAdapter to the given scope, handing construction to
 * ManualsAdapterFactory on each request.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter
import org.koin.dsl.ScopeDSL

object ManualsAdapterModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            factory<BikeFilterCategoryAdapter>(definition = ManualsAdapterFactory)
        }
    }
}
