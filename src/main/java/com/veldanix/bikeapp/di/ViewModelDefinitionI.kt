/*
 * Declares a Koin module that builds AddBikeViewModel, taking the selected bike model as a string
 * injection parameter and everything else from the graph.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.AddBikeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("LongMethod")
val ViewModelModuleDi = module {

    // The string passed by the caller is stored as selectedBikeModel.
    viewModel { (reason: String) ->
        AddBikeViewModel(
            selectedBikeModel = reason,
            resolverRepository = get(),
            garageEntriesRepository = get(),
            userProfileRepository = get(),
            bikeModelDataRepository = get(),
            garageService = get(),
            loginManager = get(),
            platform = get(),
            analyticsLogger = get(),
            featureToggles = get()
        )
    }

}
