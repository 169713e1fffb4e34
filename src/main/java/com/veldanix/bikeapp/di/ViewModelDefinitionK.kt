package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.GarageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("LongMethod")
    val BikeListPageDi = module {

    // Needs no parametersOf. onboardingFlowViewModel is fetched with plain get(), so it needs an
    // ordinary binding in some loaded module.
    viewModel {
        GarageViewModel(
            garageRepo = get(),
            backendApi = get(),
            bikeStateSource = get(),
            userProfileRepo = get(),
            modelRepo = get(),
            pageChangeObserver = get(),
            adapterUpdateObserver = get(),
            log = get(),
            tbtLicenseService = get(),
            appSettings = get(),
            billingRepository = get(),
            onboardingFlowViewModel = get(),
            analyticsLogger = get(),
            manualService = get(),
            toggles = get(),
            loginService = get()
        )
    }
}
