/*
 * Declares a Koin module for the bike list page that builds GarageViewModel with no parameters,
 * resolving all sixteen named arguments from the Koin graph.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.GarageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("LongMethod")
    val BikeListPageDi = module {

    // Each dependency needs a definition in some loaded module, or Koin throws when this view
    // model is first requested.
    viewModel {
        GarageViewModel(
            garageEntriesRepository = get(),
            resolverRepository = get(),
            userInfoRepository = get(),
            userProfileRepository = get(),
            bikeModelDataRepository = get(),
            pageChangeBroadcaster = get(),
            listUpdateBroadcaster = get(),
            logger = get(),
            tbtLicenseService = get(),
            appSettingsRepository = get(),
            inAppPurchaseRepository = get(),
            naviPreparation = get(),
            analyticsLogger = get(),
            manualService = get(),
            featureToggles = get(),
            loginManager = get()
        )
    }
}
