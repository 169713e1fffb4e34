/*
 * Declares a Koin module that builds VinForAddBikeEnterDialogViewModel from a caller-supplied bike
 * string and injected services.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.VinForAddBikeEnterDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val VinDialogViewModelDi = module {
    // The passed string becomes selectedBike, and vin is always null here, so the view model
    // starts without a VIN.
    viewModel { (reason: String) ->
        VinForAddBikeEnterDialogViewModel(
            selectedBike = reason,
            garageRepo = get(),
            loginManager = get(),
            resolverRepo = get(),
            analyticsLogger = get(),
            platformLogger = get(),
            userProfileRepo = get(),
            bikeModelDataRepository =  get(),
            manualService = get(),
            garageService = get(),
            featureToggles = get(),
            vin = null
        )
    }
}
