/*
 * Declares a Koin module that builds HrmSetupViewModel from one caller-supplied string plus
 * injected services and the application context.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.HrmSetupViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ServiceModuleDi = module {
    // The single string the caller passes becomes garageEntryId; every other argument is resolved
    // by type from Koin.
    viewModel { (source: String) ->
        HrmSetupViewModel(
            logger = get(),
            garageEntryId = source,
            garageEntriesRepository = get(),
            bikeModelDataRepository = get(),
            ridingCoachLogService = get(),
            context = androidContext(),
            featureToggles = get()
        )
    }
}
