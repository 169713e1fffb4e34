/*
 * Declares a Koin module that supplies an EmptyViewModel and one application-wide RcmManager.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.bikeapp.viewmodel.EmptyViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bikeModule = module {
    viewModel { EmptyViewModel() }

    // Built once and shared; every get() here must resolve from other loaded modules, or Koin
    // fails when the manager is first requested.
    single {
        RcmManager(
            context = androidContext(),
            brilabexLogger = get(),
            brilabexEventHandler = get(),
            garageEntriesRepository = get(),
            featureToggles = get(),
            analyticsLogger = get(),
            appSettingsRepository = get(),
            inAppPurchaseRepository = get(),
            logger = get(),
        )
    }
}
